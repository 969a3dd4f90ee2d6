/*
 * Holds the file name of the audio attached to an example or a pronunciation.
 */
package app.lift.lexicon.core.dictionary;

public class AudioRef {
	private String fileName;

	public String getFileName() {
		return fileName;
	}

	public void setFileName(String fileName) {
		this.fileName = fileName;
	}
}
