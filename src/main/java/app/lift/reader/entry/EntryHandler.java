/*
 * Builds lexicon entries from SAX events, keeping the element ancestry four levels deep so that
 * text can be routed by the parent and grandparent of each text element. Start events create or
 * reuse entries, senses, examples, notes, relations, variants and custom fields, and attach them
 * to the list that getCurrentList picks. End events close the matching open object and pass
 * buffered text to appendText. Subentry relations are queued while reading and resolved in
 * endDocument, after which default sortings and sort orders are filled in. setLexicon must be
 * called before parsing, because almost every handler dereferences the lexicon.
 */
package app.lift.reader.entry;

import app.lift.lexicon.core.common.data.AudioFile;
import app.lift.lexicon.core.common.data.DateStamp;
import app.lift.lexicon.core.common.data.GlossText;
import app.lift.lexicon.core.common.language.FormKind;
import app.lift.lexicon.core.common.language.LexemeEntry;
import app.lift.lexicon.core.common.parser.ElementHandler;
import app.lift.lexicon.core.common.text.TextUtils;
import app.lift.lexicon.core.dictionary.AudioRef;
import app.lift.lexicon.core.dictionary.CustomField;
import app.lift.lexicon.core.dictionary.EntryContent;
import app.lift.lexicon.core.dictionary.Illustration;
import app.lift.lexicon.core.dictionary.LexicalEntry;
import app.lift.lexicon.core.dictionary.LiftSink;
import app.lift.lexicon.core.dictionary.Lexicon;
import app.lift.lexicon.core.dictionary.NoteContent;
import app.lift.lexicon.core.dictionary.Phonetic;
import app.lift.lexicon.core.dictionary.PronunciationSet;
import app.lift.lexicon.core.dictionary.Recorder;
import app.lift.lexicon.core.dictionary.Relation;
import app.lift.lexicon.core.dictionary.Sense;
import app.lift.lexicon.core.dictionary.SubentryRelation;
import app.lift.lexicon.core.dictionary.TextContent;
import app.lift.lexicon.core.dictionary.Trait;
import app.lift.lexicon.core.dictionary.VariantSense;
import app.lift.lexicon.core.dictionary.settings.FieldType;
import app.lift.lexicon.core.dictionary.settings.ProjectSettings;
import app.lift.lexicon.core.dictionary.settings.Spelling;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;

/**
 * SAX handler for LIFT entry files
 * */
public class EntryHandler extends ElementHandler
{
	private Lexicon lexicon;
	private boolean includeMedia = false;
	/**
	 * Holds the text of the text element being read: it is reset to "" when the element starts,
	 * and span tags are added to it inline.
	 */
	private String textBuffer = null;
	
	private LexicalEntry currentEntry = null;
	
	private Sense currentSense = null;
	private Phonetic currentExample = null;
	private Relation currentRelation = null;
	private NoteContent currentNote = null;
	private TextContent reversal = null;
	private PronunciationSet pronunciation = null;
	private VariantSense variant = null;
	private CustomField customField = null;
	private LexemeEntry currentForm = null;
	private Spelling spelling;
	/**
	 * Number of sense elements read in the current entry. It is reset by readEntry and drives
	 * sense reuse, sense numbering, and whether sense-less content goes to the head or the tail of
	 * the entry.
	 */
	private int senseIndex = 0;
	/**
	 * Shifted down on every start element and back up on every end element; after an end, the
	 * great-grandparent is set to NONE, so ancestry deeper than four levels is not restored.
	 */
	private LiftElement currentElement, parentElement, grandparentElement, greatGrandparentElement;
	/**
	 * Built lazily from the environment's date stamp the first time a media file is added, then
	 * reused for every audio file added in this parse.
	 */
	private String stamp;
	/**
	 * Subentry relations waiting for their referenced entry, which may appear later in the file;
	 * linkSubentries resolves them.
	 */
	private List<SubentryRelation> pendingRelations;
	
	public EntryHandler() {
		currentElement = parentElement = grandparentElement = greatGrandparentElement = LiftElement.NONE;
		stamp = null;
		pendingRelations = new ArrayList<SubentryRelation>();
	}
	
	/**
	 * Adds the text to the current form's gloss text after removing span start tags whose class is
	 * lowercase letters and all span end tags; it does nothing if there is no form or the form has
	 * no gloss text.
	 */
	private void addFormText(String text) {
		GlossText target = null;
		if (currentForm != null) {
			target = currentForm.getGlossText();
		}
		
		if (target != null) {
			target.add(text.replaceAll("<span class=\"[a-z]+\">","").replaceAll("</span>",""));
		}
	}
	
	/**
	 * Field definitions are recorded in the spelling settings only in import mode; spelling comes
	 * from setLexicon.
	 */
	private void addField(FieldType type, String name) {
		if (lexicon.isImportMode()) {
			spelling.addField(type, name);
		}
	}
	
	
	/**
	 * Called when a text element ends, while parentElement and grandparentElement still describe
	 * its enclosing elements. For example, the text of citation/form/text arrives with parent FORM
	 * and grandparent CITATION and is set as the citation for currentForm. Text directly under
	 * gloss, reversal or definition is routed by the parent alone.
	 */
	private void appendText(String t) {
		textBuffer = textBuffer + t;
		
		if (lexicon.isImportMode()) {
			// The gloss text is given the buffer before underscores are replaced, so only the
			// targets set below receive the spaced version.
			addFormText(textBuffer);
			if (lexicon.getSettings().isEnabled("replace-underscore-space")) {
				textBuffer = textBuffer.replaceAll("_", " ");
			}
		}
		
		switch (parentElement) {
			case FORM:
				switch (grandparentElement) {
					case CITATION:
						if (currentEntry != null) {
							currentEntry.getCitation().setText(currentForm, textBuffer);
						}
						break;
					case DEFINITION:
						if (currentSense != null) {
							currentSense.setDefinition(currentForm, textBuffer);
							if (currentForm != null) {
								// Forms that carry definitions are flagged as analysis forms.
								currentForm.setAnalysis(true);
							}
						}
						break;
					case EXAMPLE:
						if (currentExample != null) {
							currentExample.getText().setText(currentForm, textBuffer);
						}
						break;
					case FIELD:
						if (customField != null) {
							customField.getText().setText(currentForm, textBuffer);
						}
						break;
					case LEXICAL_UNIT:
						if (currentEntry != null) {
							currentEntry.getLexicalUnit().setText(currentForm, textBuffer);
						}
						break;
					case NOTE:
						if (currentNote != null) {
							currentNote.setText(currentForm, textBuffer);
						}
						break;
					case PRONUNCIATION:
						if (currentEntry != null) {
							pronunciation.getForm().setText(currentForm, textBuffer);
							addField(FieldType.PRONUNCIATION,"");			
						}
						break;
					case REVERSAL:
						if (currentSense != null) {
							currentSense.setReversal(currentForm, textBuffer);
						}
						break;
					case TRANSLATION:
						if (currentExample != null) {
							currentExample.setTranslation(currentForm, textBuffer);
						}
						break;
					case VARIANT:
						if (variant != null) {
							variant.setForm(currentForm, textBuffer);
						}
						break;
					default:
						break;
				}
				break;
			case GLOSS:
				if (currentSense != null) {
					currentSense.setGloss(currentForm, textBuffer);
				}
				break;
			case REVERSAL:
				if (currentSense != null) {
					currentSense.setReversal(currentForm, textBuffer);
				}
				break;
			case DEFINITION:
				if (currentSense != null) {
					currentSense.setDefinition(currentForm, textBuffer);
				}
				break;
			default:
				break;
		}		
		
		// When media is included and the current form holds audio, the text is taken as an audio
		// file name and added to the lexicon once per distinct name, stamped with the shared date
		// string.
		if (includeMedia) {
			if (isAudioForm(currentForm)) {
				if (stamp == null) {
					DateStamp stamper = getLexicon().getEnvironment().createDateStamp();
					stamper.update();
					stamp = stamper.format();
				}
				if (!lexicon.hasAudioFile(textBuffer)) {
					AudioFile audio = lexicon.addAudioFile(textBuffer);
					audio.setSource(stamp);
				}
			}
		}
	}
	
	/**
	 * Picks where a recorder such as a pronunciation, note or relation is stored. Outside a sense,
	 * it goes to the head content before the first sense (senseIndex 0) and to the tail content
	 * after one. Inside the only sense of an entry, when that sense is merged, it goes to the head
	 * content. Otherwise it goes to the sense's content when the sense is primary, else to its
	 * other content. The result is null when there is neither an entry nor a sense, and callers
	 * then drop the item.
	 */
	private List<Recorder> getCurrentList() {
		EntryContent target = null;
		if (currentEntry != null) {
			if (currentSense == null) {
				if (senseIndex > 0) {
					target = currentEntry.getTailContent();
				} else {
					target = currentEntry.getHeadContent();					
				}
			} else {
				if (currentEntry.getSenses().size() == 1) {
					if (currentSense.isMerged()) {
						target = currentEntry.getHeadContent();
					}
				}
			}
		}
		
		if (target == null) {
			if (currentSense != null) {
				if (currentSense.isPrimary()) {
					target = currentSense.getContent();
				} else {
					target = currentSense.getOtherContent();
				}
			}
		}
		
		return target;		
	}



	/**
	 * A numeric lang code is used as an index into the lexicon's lexeme entries; text that is not
	 * a number gives null.
	 */
	private LexemeEntry findFormById(String formId) {
		LexemeEntry form = null;
		
		try {
			int index = Integer.parseInt(formId);
			form = lexicon.getLexemeEntries().get(index);			
		} catch (NumberFormatException e) {
			// ignore			
		}
		
		return form;
	}


	private boolean isAudioForm(LexemeEntry form) {
		return form != null && form.hasAudio();
	}


	/**
	 * Subentries are linked first, while import mode and entry ids are still as read. Sortings are
	 * added only if none were read, and the import is finished before sort orders are assigned.
	 * The second import-mode check reads the mode again after finishImport.
	 */
	@Override
	public void endDocument() 
	{
		super.endDocument();
		
		// Try to link any subentries read to subentry relations
		linkSubentries();

		if (lexicon.getSortings().size() == 0) {
			lexicon.addDefaultSortings();
		}
		
		if (lexicon.isImportMode()) {
			lexicon.finishImport();
		}

		// Only lexeme entries without a sort order get one: the primary entry takes the lexicon's
		// default order, and each sink's entry takes its sink's order.
		if (lexicon.isImportMode()) {
			if (!lexicon.getPrimaryLexemeEntry().hasSortOrder()) {
				lexicon.getPrimaryLexemeEntry().setSortOrder(lexicon.getDefaultSortOrder());
			}
			for (LiftSink sink: lexicon.getSinks()) {
				if (!sink.getLexemeEntry().hasSortOrder()) {
					sink.getLexemeEntry().setSortOrder(sink.getSortOrder());
				}
			}
		}
	}
	
	@Override
	protected void onEndElement(String name, String text) {
		LiftElement element = LiftElement.fromString(name);
		// Clearing the open-object pointers here stops later sibling elements from attaching to an
		// object that is already finished.
		switch (element) {
			case ENTRY:
				if (currentEntry != null) {
					currentEntry.setComplete(true);
					currentEntry = null;
				}
				break;
			case SENSE:
				if (currentSense != null) {
					// The sense is completed with the entry it belongs to before the pointer is
					// dropped.
					lexicon.completeSense(currentEntry, currentSense);
					currentSense = null;
				}
				break;
			case PRONUNCIATION:
				pronunciation = null;
				break;
			case EXAMPLE:
				currentExample = null;
				break;
			case VARIANT:
				variant = null;
				break;
			case TEXT:
				appendText(text);
				break;
			case SPAN:
				// The span's inner text and its end tag are added to the buffer so that the
				// enclosing text element keeps its inline markup, which addFormText later strips.
				textBuffer += text + "</span>";
				clearText();
				break;
			case NOTE:
				currentNote = null;
				break;
			case RELATION:
				currentRelation = null;
				break;
			case REVERSAL:
				reversal = null;
				break;
			case FIELD:
				customField = null;
				break;
			default:
				break;
		}
		this.currentElement = this.parentElement;
		this.parentElement = this.grandparentElement;
		this.grandparentElement = this.greatGrandparentElement;
		this.greatGrandparentElement = LiftElement.NONE;
	}
	
	@Override
	protected void onStartElement(String name, Attributes attributes) 
	{
		// Ancestry is shifted before the switch, so parentElement inside the cases is the element
		// that encloses the one starting.
		this.greatGrandparentElement = this.grandparentElement;
		this.grandparentElement = this.parentElement;
		this.parentElement = this.currentElement;
		this.currentElement = LiftElement.fromString(name);

		String langAttribute, codeAttribute;
		
		switch (currentElement) 
		{
			case ENTRY:
				readEntry(attributes);
				break;
			case SENSE:
				readSense(attributes);
				break;
			case PRONUNCIATION:
				pronunciation = new PronunciationSet();
				List<Recorder> list = getCurrentList();
				if (list != null) {
					list.add(pronunciation);
				}
				break;
			case FORM:
				// A lang code, which is a numeric index, takes precedence over the lang attribute.
				codeAttribute = attributes.getValue(LiftElement.langCode);
				if (TextUtils.isNotEmpty(codeAttribute)) {
					currentForm = findFormById(codeAttribute);
				} else {
					langAttribute = attributes.getValue(LiftElement.langAttribute);
					if (TextUtils.isNotEmpty(langAttribute)) {
						// Under lexical-unit, citation or example, the language is looked up as
						// vernacular, created if missing and registered if it is not yet
						// registered. Under other parents, a gloss-kind lexeme entry is added, but
						// only while an entry is open.
						if (parentElement != LiftElement.LEXICAL_UNIT 
							&& parentElement != LiftElement.CITATION
							&& parentElement != LiftElement.EXAMPLE
						) {
							if (currentEntry != null) {
								currentForm = lexicon.addLexemeEntry(langAttribute, FormKind.GLOSS);
								if (!currentForm.isGloss() && parentElement == LiftElement.TRANSLATION 
									|| parentElement == LiftElement.REVERSAL
								) {
									currentForm.addKind(FormKind.GLOSS);
								}
							}
						} else {
							currentForm = lexicon.findLexemeEntry(langAttribute);
							if (currentForm == null) {
								currentForm = lexicon.addLexemeEntry(langAttribute, FormKind.VERNACULAR);
							} else if (!currentForm.isRegistered()) {
								lexicon.registerLexemeEntry(currentForm);
							}
						}
					} else {
						// A form with neither attribute leaves no current form, so its text is
						// stored against a null form.
						currentForm = null;
					}
				}
				break;
			case GLOSS:
				codeAttribute = attributes.getValue(LiftElement.langCode);
				if (TextUtils.isNotEmpty(codeAttribute)) {
					currentForm = findFormById(codeAttribute);
				} else {
					langAttribute = attributes.getValue(LiftElement.langAttribute);
					if (TextUtils.isNotEmpty(langAttribute)) {
						currentForm = lexicon.addLexemeEntry(langAttribute, FormKind.GLOSS);
						// Glosses always mark their language as an analysis form and make sure it
						// carries the gloss kind.
						currentForm.setAnalysis(true);
						if (!currentForm.isGloss()) {
							currentForm.addKind(FormKind.GLOSS);
						}
					} else {
						currentForm = null;
					}
				}
				break;
			case EXAMPLE:
				readExample(attributes);
				break;
			case RELATION:
				readRelation(attributes);
				break;
			case ILLUSTRATION:
				String href = attributes.getValue("href");
				if (href != null) {
					List<Recorder> dest = getCurrentList();
					if (dest != null) {
						dest.add(new Illustration(href));
					}
				}
				break;				
			case MEDIA:
				href = attributes.getValue("href");
				if (href != null) {
					String filename = TextUtils.getFileName(href);
					AudioRef audio = null;
					// Media inside an example sets the example's audio; otherwise it sets the open
					// pronunciation's audio. With neither open, the href is ignored.
					if (currentExample != null) {
						audio = currentExample.getAudio();
					} else if (pronunciation != null) {
						audio = pronunciation.getAudio();
					} else {
						break;
					}
					audio.setFileName(filename);
				}
				break;
			case NOTE:
				String noteType = attributes.getValue("type");
				if (noteType != null) {
					List<Recorder> dest = getCurrentList();
					if (dest != null) {
						// The note becomes currentNote so that its form text can be routed to it,
						// but only when a target list exists.
						dest.add(currentNote = new NoteContent(noteType));
						addField(FieldType.NOTE, noteType);
					}
				}
				break;
			case VARIANT: 
				startVariant();
				break;
			case TRAIT:
				String traitName = attributes.getValue("name");
				String traitValue = attributes.getValue("value");
				if (traitName != null && traitValue != null) {
					Trait trait = new Trait(traitName, traitValue);				
					// The trait is attached to whatever its parent element is. Visible traits on
					// relations and variants also register a field of the matching type, named by
					// the trait value.
					if (parentElement == LiftElement.ENTRY && currentEntry != null) {
						currentEntry.getTraits().add(trait);
					} else if (parentElement == LiftElement.SENSE && currentSense != null) {
						currentSense.getTraits().add(trait);
					} else if (parentElement == LiftElement.RELATION && currentRelation != null) {
						currentRelation.getTraits().add(trait);
						if (trait.isVisible()) {
							if (traitName.equalsIgnoreCase("complex-form-type")) {
								addField(FieldType.COMPLEX, trait.getValue());
							} else if (traitName.equalsIgnoreCase("variant-type")) {
								addField(FieldType.VARIANT, trait.getValue());
							}
						}
					} else if (parentElement == LiftElement.VARIANT && variant != null) {
						variant.getTraits().add(trait);
						if (trait.isVisible()) {
							if (traitName.equalsIgnoreCase("paradigm")) {
								addField(FieldType.VARIANT, trait.getValue());
							} 
						}
					}
				}
				break;
			case GRAMMATICAL_INFO:		
				if (currentSense != null) {
					// reversal is non-null while inside a reversal element, so grammatical info
					// found there does not overwrite the sense's part of speech.
					if (reversal == null) {
						String posAttribute = attributes.getValue("value");
						if (posAttribute != null) {
							currentSense.setGrammaticalInfo(posAttribute);
						}
					}
				}
				break;
			case TEXT:			
				textBuffer = "";
				break;
			case SPAN:
				// Text read before the span and the rebuilt start tag are added to the buffer, so
				// the markup stays in place between text pieces.
				textBuffer += getText() + startTag("span",attributes);
				break;
			case FIELD:
				if (currentEntry != null) {
					readCustomField(attributes);
				}
				break;
			case REVERSAL:
				if (currentSense != null) {
					reversal = currentSense.getReversal();
				}
				break;
			case MAIN_ENTRY:
				String mainEntry = attributes.getValue("id");
				if (mainEntry != null && currentEntry != null) {
					// The main entry id attribute is converted with toInt and stored on the
					// current entry.
					this.currentEntry.setMainEntryId(TextUtils.toInt(mainEntry));
				}				
				break;
			default:
				break;
		}

		clearText();
	}

	private void readCustomField(Attributes attributes) {
		String type = attributes.getValue("type");
		if (type != null) {
			if (getCurrentList() != null) {
				// A custom field is created only when there is a list to hold it; customField then
				// receives form text under field elements.
				this.customField = new CustomField(type);				
				getCurrentList().add(customField);
				addField(FieldType.CUSTOM_FIELD, type);
			}
		}
	}

	private void readEntry(Attributes attributes) {
		// Entries with a non-empty dateDeleted are skipped entirely: currentEntry is not set and
		// senseIndex is not reset.
		if (TextUtils.isEmpty(attributes.getValue("dateDeleted"))) {
			String id = attributes.getValue("id");
			if(TextUtils.isInteger(id))
			{
				// An integer id selects an existing entry by number. A locked match is discarded,
				// so all of its content is ignored. An unlocked match is reused with its lexical
				// unit cleared, and any other id adds a new entry.
				currentEntry = lexicon.getEntry(Integer.parseInt(id));
			}
			else
			{
				currentEntry = null;
			}
			if(currentEntry == null)
			{
				currentEntry = lexicon.addEntry(id);
			} 
			else if(currentEntry.isLocked())
			{
				currentEntry = null;
			}
			else
			{					
				currentEntry.setId(id);
				currentEntry.getLexicalUnit().clear();
			}

			if (currentEntry != null) {
				String order = attributes.getValue("order");
				if (order != null) {
					try {
						int displayOrder = Integer.parseInt(order);
						// Only a positive, parseable order replaces the entry's display order;
						// anything else is ignored.
						if(displayOrder > 0){
							currentEntry.setOrder(displayOrder);
						}
					} catch (NumberFormatException e) {
					}
				}
			}

			senseIndex = 0;
		}
	}

	private void readSense(Attributes attributes) {
		if (currentEntry != null) {
			// Senses are matched by position. When the second sense starts, sense 0 is numbered
			// "1", senseIndex rises to 2 and the new sense is numbered "2". A lone sense therefore
			// stays unnumbered.
			if (senseIndex > 0) {
				currentEntry.getSense(0).setNumber("1");
			}
			// An existing sense at this position is reused with its content cleared; otherwise a
			// new sense is added to both the entry and the lexicon's sense list.
			if (currentEntry.getSenses().size() > senseIndex) {
				currentSense = currentEntry.getSense(senseIndex);
				currentSense.getContent().clear();
			} else {
				currentSense = currentEntry.addSense();
				lexicon.getSenses().add(currentSense);
			}
			String id = attributes.getValue("id");
			if (id != null) {
				currentSense.setId(id);					
			}
			senseIndex++;
			if (senseIndex > 1) {
				currentSense.setNumber(Integer.toString(senseIndex));
			}
		}
	}

	private void readExample(Attributes attributes) {
		if (currentSense != null) {
			currentExample = currentSense.addExample();
		}
	}

	private void readRelation(Attributes attributes) {
		String type = attributes.getValue("type");
		String ref = attributes.getValue("ref");
		if (type != null && ref != null) {
			List<Recorder> dest = getCurrentList();
			if (dest != null) {
				Relation relation;
				// In mode 1 ("subentry"), the current entry is the main entry and ref names the
				// subentry. In mode 2 ("_component-lexeme"), the current entry is the subentry and
				// ref names the main entry. Both are queued for linkSubentries.
				if (type.equalsIgnoreCase("subentry")) {
					relation = new SubentryRelation(ref, currentEntry, null, 1);
				} else if (type.equalsIgnoreCase("_component-lexeme")) {
					relation = new SubentryRelation(ref, null, currentEntry, 2);
				} else {
					 // Other relation types are stored as plain relations and are not queued.
					 relation = new Relation(ref, type);
					 dest.add(relation);
					 currentRelation = relation;
					 addField(FieldType.RELATION, type);
					 return;
				}
				relation.setType(type);
				dest.add(relation);
				pendingRelations.add((SubentryRelation) relation);
				currentRelation = relation;
			}
		}
	}	

	private void linkSubentries() {
		for (SubentryRelation relation: pendingRelations) {
			LexicalEntry target;
			// In import mode the ref is matched against entry ids; otherwise the number extracted
			// from the ref is used as the entry index. Refs that resolve to nothing are skipped.
			if (lexicon.isImportMode()) {
				target = lexicon.findEntryById(relation.getRef());
			} else {
				int entryIndex = TextUtils.extractNumber(relation.getRef());
				target = lexicon.getEntry(entryIndex);
			}
			if (target != null) {
				// mode 1: "subentry" relation, mode 2: "_component-lexeme" relation
				switch (relation.getMode()) {
				case 1:
					target.addLinkedEntry(relation.getMainEntry());
					relation.setSubentry(target);
					break;
				case 2:
					// Mode 2 links the subentry to its main entry and, unless the main entry
					// already links to the subentry, adds an inverse "subentry" relation with the
					// same traits to the main entry's tail content.
					relation.getSubentry().addLinkedEntry(target);
					relation.setMainEntry(target);
					if (!target.isLinkedTo(relation.getSubentry())) {
						Relation inverseRelation = 
							new SubentryRelation(relation.getSubentry().getId(), relation.getMainEntry(), relation.getSubentry(), 1);
						inverseRelation.setType("subentry");
						inverseRelation.setTraits(relation.getTraits());
						target.getTailContent().add(inverseRelation);
					}
					break;
				}
				
			}
		}			
	}

	private void startVariant() {
		// The variant object is always created, but it is attached and its field recorded only
		// when there is a target list.
		variant = new VariantSense();
		List<Recorder> dest = getCurrentList();
		if (dest != null) {
			dest.add(variant);
			addField(FieldType.VARIANT, "(Default)");
		}
	}


	public Lexicon getLexicon() {
		return lexicon;
	}


	public void setIncludeMedia(boolean includeMedia) {
		this.includeMedia = includeMedia;
	}
	public void setLexicon(Lexicon lexicon) {
		this.lexicon = lexicon;
		// The spelling settings are taken from the lexicon here, and stay null when the lexicon or
		// its settings are null.
		ProjectSettings settings = lexicon != null ? lexicon.getSettings() : null;
		spelling = settings != null ? settings.getSpelling() : null;
	}
}
