package unnamed;

import android.content.Context;

import bolts.AppLinkNavigation;
import bolts.AppLinkNavigation$NavigationResult;

/**
 * Continuation that, once the deep-link task has finished, navigates to its result.
 */
public final class DeepLinkNavigator implements DeepLinkContinuation {
    final Context context;

    public DeepLinkNavigator(Context setupContext) {
        context = setupContext;
    }

    @Override
    public Object then(DeepLinkTask deepLinkData) {
        return navigate(deepLinkData);
    }

    public AppLinkNavigation$NavigationResult navigate(DeepLinkTask<DeepLinkData> deepLinkData) {
        // Runs on whatever thread calls then(); the result is handed back to the task chain.
        return AppLinkNavigation.a(context, deepLinkData.getResult());
    }
}
