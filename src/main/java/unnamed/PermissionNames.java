/*
 * Holds permission name strings for the wake lock and for the app's C2D message permission.
 */
package unnamed;

public final class PermissionNames {

	public static final String wakeLockPermission = "android.permission.WAKE_LOCK";
	public static final String c2dMessagePermission = "com.examplecook.recipe.permission.C2D_MESSAGE";
	
}
