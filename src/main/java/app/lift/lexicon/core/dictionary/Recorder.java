package app.lift.lexicon.core.dictionary;

/** What an entry's or a sense's content holds */
public interface Recorder {
}
