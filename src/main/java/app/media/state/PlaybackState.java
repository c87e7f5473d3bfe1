package app.media.state;

/**
 * Represents a playback state.
 */
public enum PlaybackState {
	/**
	 * Indicates that playback is currently running.
	 */
	RUNNING,

	/**
	 * Indicates that playback is currently stopped.
	 */
	STOPPED
}
