/*
 * Passes a non-empty verifier code to the dialog's listener and then dismisses the dialog; a null
 * code throws NullPointerException.
 */
package unnamed;

class TwitterCallbackHandler {
    final TwitterAuthDialog dialog;
    TwitterCallbackHandler(TwitterAuthDialog twitterAuthDialog) {
        dialog = twitterAuthDialog;
    }

    public void handleResult(String verifierCode) {
            if (!verifierCode.equalsIgnoreCase("")) {
                dialog.listener.onVerifierReceived(verifierCode);
                dialog.dismiss();
            }
    }
}
