/*
 * Bolts continuation that runs when a task resolving an AppLink completes. then delegates to
 * navigate, which passes the task's result and the stored context to AppLinkNavigation.navigate
 * and returns that navigation result.
 */
package unnamed;

import android.content.Context;

import bolts.AppLink;
import bolts.AppLinkNavigation;
import bolts.Continuation;
import bolts.Task;

public final class DeepLinkNavigator implements Continuation<AppLink, AppLinkNavigation.NavigationResult> {
    final Context context;

    public DeepLinkNavigator(Context setupContext) {
        context = setupContext;
    }

    @Override
    public AppLinkNavigation.NavigationResult then(Task<AppLink> deepLinkData) {
        return navigate(deepLinkData);
    }

    public AppLinkNavigation.NavigationResult navigate(Task<AppLink> deepLinkData) {
        return AppLinkNavigation.navigate(context, deepLinkData.getResult());
    }
}
