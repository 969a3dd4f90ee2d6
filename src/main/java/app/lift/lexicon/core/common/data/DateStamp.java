/*
 * Keeps a time, first the creation time, replaced by update and formatted as yyyy-MM-dd HH:mm:ss.
 */
package app.lift.lexicon.core.common.data;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DateStamp {
	private Date time = new Date();

	public void update() {
		time = new Date();
	}

	public String format() {
		return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(time);
	}
}
