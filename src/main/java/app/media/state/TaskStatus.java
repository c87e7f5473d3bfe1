package app.media.state;

/**
 * Represents the progress status of a task.
 */
public enum TaskStatus {

	/**
	 * Indicates that a task is not in progress.
	 */
	IDLE,

	/**
	 * Indicates that a task is pending.
	 */
	PENDING,

	/**
	 * Indicates that a task is currently in progress.
	 */
	IN_PROGRESS
}
