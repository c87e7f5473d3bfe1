package app.media;

/**
 * Represents the type of media being played.
 */
public enum MediaType {

	/**
	 * Represents a video media type.
	 */
	VIDEO,

	/**
	 * Represents an audio media type.
	 */
	AUDIO
}
