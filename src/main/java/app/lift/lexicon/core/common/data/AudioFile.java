/*
 * Holds one audio file of a lexicon: its file name, its source, and a second path with a flag that
 * one setter assigns together. Lexicon.addAudioFile creates these with the name already set and
 * matches them by name.
 */
package app.lift.lexicon.core.common.data;

public class AudioFile {
	private String fileName;
	private String source;
	private String obfuscatedPath;
	private boolean obfuscated;

	public String getFileName() {
		return fileName;
	}

	public void setFileName(String fileName) {
		this.fileName = fileName;
	}

	public String getSource() {
		return source;
	}

	public void setSource(String source) {
		this.source = source;
	}

	public String getObfuscatedPath() {
		return obfuscatedPath;
	}

	public boolean isObfuscated() {
		return obfuscated;
	}

	public void setObfuscated(String path, boolean obfuscated) {
		this.obfuscatedPath = path;
		this.obfuscated = obfuscated;
	}
}
