package unnamed;

/**
 * receives the outcome of the twitter authorization page
 */
public interface AuthCallback {
	/**
	 * to notify that authorization finished; receives the redirect URL
	 */
	void onVerifierReceived(String verifier);

	/**
	 * to notify that authorization failed
	 */
	void onAuthFailed(String errorInfo);

}
