package unnamed;

/**
 * Flags used for debugging/development.
 */
public final class DebugFlags {
	
	/**
	 * Enables additional debugging details when true.
	 */
	public static final boolean debugEnabled = false;
	
}
