package app.media.state;

/**
 * Represents a connection state.
 */
public enum ConnectionState {

	/**
	 * Indicates that the connection failed with an error.
	 */
	ERROR,

	/**
	 * Indicates that the connection is closed.
	 */
	DISCONNECTED
}
