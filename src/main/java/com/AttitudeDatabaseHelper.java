/*
 * Builds a local SQLite database of short words and phrases, each filed under a one-letter
 * category, and reads them back one category at a time. The constructor passes the name and
 * version to SQLiteOpenHelper. The field initializer then opens the database at once, so the
 * framework runs onCreate during construction whenever no database exists yet. onCreate makes the
 * single table dbtable and inserts 245 rows: ten per letter from A to W and five each for X, Y and
 * Z, each with favourite set to 'No'. queryByCategory reads one letter's rows through the handle
 * opened at construction. onUpgrade is empty, so the table keeps the schema and rows it was first
 * created with.
 */
package com;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Each instance opens its own writable database handle while it is being constructed. Creating one
 * therefore does disk work, and on first launch it also runs the full seeding in onCreate before
 * the constructor returns.
 */
public class AttitudeDatabaseHelper extends SQLiteOpenHelper {

	/**
	 * SQLiteOpenHelper compares this number with the version stored in the database file. If they
	 * are equal, no callback runs. If this one is higher, onUpgrade runs, which does nothing here.
	 * If it is lower, the framework's default onDowngrade throws an SQLiteException. The field is
	 * static and not final, so the constructor uses whatever value it holds at that moment.
	 */
	public static int databaseVersion=1;
	/**
	 * This is the file name the helper opens in the app's databases directory. Changing it points
	 * the helper at a new, empty file, which onCreate seeds from scratch, while the old file stays
	 * as it was.
	 */
	public static String databaseName = "AttitudeDB";
	/**
	 * Java runs instance field initializers after super(...) returns and before the rest of the
	 * constructor body. By this point the helper already has its context, name and version.
	 * getWritableDatabase then opens or creates the file, and on first run it calls onCreate from
	 * inside the constructor. If opening or seeding throws, the exception leaves the constructor
	 * and no instance is made. queryByCategory reuses this same handle for every call.
	 */
	public SQLiteDatabase writableDatabase=this.getWritableDatabase(); 
	/**
	 * SQLiteOpenHelper uses the context to locate the database file. The body only forwards the
	 * arguments. The database is actually opened by the field initializer that runs right after
	 * super returns.
	 */
	public AttitudeDatabaseHelper(Context context) {
		// Passing null as the cursor factory makes queries return the framework's default cursor
		// type.
		super(context, databaseName,null, databaseVersion);
	}
	
	/**
	 * Returns a cursor whose columns are _id, category and quote, in that order, so their indexes
	 * are 0, 1 and 2. favourite is not in the projection, so a caller that needs it must run its
	 * own query. The caller owns the returned cursor and has to close it. For example, "B" yields
	 * the ten rows with ids 11 to 20. A letter with no rows, or a lowercase "b", yields an empty
	 * cursor, because '=' compares text exactly under SQLite's default BINARY collation.
	 */
	public Cursor queryByCategory(String category)
	{
		// The category is bound to the ? placeholder rather than spliced into the SQL, so quote
		// characters in the argument cannot change the statement. Group by, having, order by and
		// limit are all null. Without an ORDER BY, SQLite does not promise any row order, so a
		// caller that needs one must sort. category has no index, so each call scans all 245
		// seeded rows.
		return writableDatabase.query("dbtable", new String[]{"_id","category","quote"}, "category=?", new String[]{category}, null, null, null, null);
	}
	
	/**
	 * SQLiteOpenHelper calls this only when the database file has no stored version yet, such as
	 * the first open after install or after app data is cleared. The helper wraps the call in a
	 * transaction. If any statement below throws, the table and every row already inserted roll
	 * back, the version stays unset, and the next open tries again from the start. Edits to the
	 * seed list below reach only freshly created databases.
	 */
	@Override
	public void onCreate(SQLiteDatabase db) {
		// Declaring _id as INTEGER PRIMARY KEY AUTOINCREMENT makes SQLite hand out rising ids that
		// are never reused, even after rows are deleted; the name _id is the one Android's
		// CursorAdapter requires. favourite has three constraints: CHECK accepts exactly 'Yes' or
		// 'No', case-sensitively, so 'yes' is rejected; NOT NULL forbids nulls; DEFAULT 'No' fills
		// it when an insert omits it. Any insert or update outside these rules fails with a
		// constraint error. category and quote are unconstrained text.
		db.execSQL("create table dbtable" + " ( "
				+ "_id integer primary key autoincrement , "
				+ "category text , quote text ,favourite text check" +
						"( favourite IN ('Yes','No') ) NOT NULL DEFAULT 'No') ");

		// Each seed statement is complete SQL with its values written inline as string literals.
		// Any new value containing an apostrophe must double it ('') or the statement will not
		// parse. The explicit 'No' matches the column default. On the fresh table this first row
		// gets _id 1. Rows are numbered in insertion order, ten per letter from A to W, so letter
		// number n gets ids 10(n−1)+1 to 10n. For example, W, the 23rd letter, gets ids 221 to
		// 230.
		db.execSQL("insert into dbtable ( category,quote,favourite ) " +
				" values ( 'A','Accusatory','No') ");
		db.execSQL("insert into dbtable ( category,quote,favourite ) " +
				" values ( 'A','Apathetic','No') ");
		db.execSQL("insert into dbtable ( category,quote,favourite ) " +
				" values ( 'A','Ability','No') ");
		db.execSQL("insert into dbtable ( category,quote,favourite ) " +
				" values ( 'A','Accepting','No') ");
		db.execSQL("insert into dbtable ( category,quote,favourite ) " +
				" values ( 'A','Accommodating','No') ");
		db.execSQL("insert into dbtable ( category,quote,favourite ) " +
				" values ( 'A','Active','No') ");
		db.execSQL("insert into dbtable ( category,quote,favourite ) " +
				" values ( 'A','Ambitious','No') ");
		db.execSQL("insert into dbtable ( category,quote,favourite ) " +
				" values ( 'A','Articulate','No') ");
		db.execSQL("insert into dbtable ( category,quote,favourite ) " +
				" values ( 'A','Assertive','No') ");
		db.execSQL("insert into dbtable ( category,quote,favourite ) " +
				" values ( 'A','Attentive','No') ");
		// Category B starts here. Bitter gets _id 11, and B fills ids 11 to 20.
		db.execSQL("insert into dbtable ( category,quote,favourite ) " +
				" values ( 'B','Bitter','No') ");
		db.execSQL("insert into dbtable ( category,quote,favourite ) " +
				" values ( 'B','Behavior','No') ");
		db.execSQL("insert into dbtable ( category,quote,favourite ) " +
				" values ( 'B','Benevolent','No') ");
		db.execSQL("insert into dbtable ( category,quote,favourite ) " +
				" values ( 'B','Bond','No') ");
		db.execSQL("insert into dbtable ( category,quote,favourite ) " +
				" values ( 'B','Brave','No') ");
		db.execSQL("insert into dbtable ( category,quote,favourite ) " +
				" values ( 'B','Bullseye','No') ");
		db.execSQL("insert into dbtable ( category,quote,favourite ) " +
				" values ( 'B','Bravery','No') ");
		db.execSQL("insert into dbtable ( category,quote,favourite ) " +
				" values ( 'B','Bright','No') ");
		db.execSQL("insert into dbtable ( category,quote,favourite ) " +
				" values ( 'B','Blossom','No') ");
		db.execSQL("insert into dbtable ( category,quote,favourite ) " +
				" values ( 'B','Boldly','No') ");

		//category C
		db.execSQL("insert into dbtable ( category,quote,favourite ) " +
				" values ( 'C','Charisma','No') ");
		db.execSQL("insert into dbtable ( category,quote,favourite ) " +
				" values ( 'C','Cheerful','No') ");
		db.execSQL("insert into dbtable ( category,quote,favourite ) " +
				" values ( 'C','Civility','No') ");
		db.execSQL("insert into dbtable ( category,quote,favourite ) " +
				" values ( 'C','Coherent','No') ");
		db.execSQL("insert into dbtable ( category,quote,favourite ) " +
				" values ( 'C','Commitment','No') ");
		db.execSQL("insert into dbtable ( category,quote,favourite ) " +
				" values ( 'C','Curiosity','No') ");
		db.execSQL("insert into dbtable ( category,quote,favourite ) " +
				" values ( 'C','Creative','No') ");
		db.execSQL("insert into dbtable ( category,quote,favourite ) " +
				" values ( 'C','Cordiality','No') ");
		db.execSQL("insert into dbtable ( category,quote,favourite ) " +
				" values ( 'C','Conservative','No') ");
		db.execSQL("insert into dbtable ( category,quote,favourite ) " +
				" values ( 'C','Confidence','No') ");

		// Category D fills ids 31 to 40, because C ahead of it took ids 21 to 30.
		db.execSQL("insert into dbtable ( category,quote,favourite ) " +
				" values ( 'D','Disdainful','No') ");
		db.execSQL("insert into dbtable ( category,quote,favourite ) " +
				" values ( 'D','Didactic','No') ");
		db.execSQL("insert into dbtable ( category,quote,favourite ) " +
				" values ( 'D','Derisive','No') ");
		db.execSQL("insert into dbtable ( category,quote,favourite ) " +
				" values ( 'D','Decent','No') ");
		db.execSQL("insert into dbtable ( category,quote,favourite ) " +
				" values ( 'D','Dependable','No') ");
		db.execSQL("insert into dbtable ( category,quote,favourite ) " +
				" values ( 'D','Desire','No') ");
		db.execSQL("insert into dbtable ( category,quote,favourite ) " +
				" values ( 'D','Devoted','No') ");
		db.execSQL("insert into dbtable ( category,quote,favourite ) " +
				" values ( 'D','Dignity','No') ");
		db.execSQL("insert into dbtable ( category,quote,favourite ) " +
				" values ( 'D','Diplomatic','No') ");
		db.execSQL("insert into dbtable ( category,quote,favourite ) " +
				" values ( 'D','Directed','No') ");

		// Category E fills ids 41 to 50.
		db.execSQL("insert into dbtable ( category,quote,favourite ) " +
				" values ( 'E','Earnest','No') ");
		db.execSQL("insert into dbtable ( category,quote,favourite ) " +
				" values ( 'E','Empathetic','No') ");
		db.execSQL("insert into dbtable ( category,quote,favourite ) " +
				" values ( 'E','Encouragement','No') ");
		db.execSQL("insert into dbtable ( category,quote,favourite ) " +
				" values ( 'E','Endurance','No') ");
		db.execSQL("insert into dbtable ( category,quote,favourite ) " +
				" values ( 'E','Energetic','No') ");
		db.execSQL("insert into dbtable ( category,quote,favourite ) " +
				" values ( 'E','Enthusiastic','No') ");
		db.execSQL("insert into dbtable ( category,quote,favourite ) " +
				" values ( 'E','Equality','No') ");
		db.execSQL("insert into dbtable ( category,quote,favourite ) " +
				" values ( 'E','Estimable','No') ");
		db.execSQL("insert into dbtable ( category,quote,favourite ) " +
				" values ( 'E','Ethical','No') ");
		db.execSQL("insert into dbtable ( category,quote,favourite ) " +
				" values ( 'E','Euphoric','No') ");

		// Category F fills ids 51 to 60.
		db.execSQL("insert into dbtable ( category,quote,favourite ) " +
				" values ( 'F','Fanciful','No') ");
		db.execSQL("insert into dbtable ( category,quote,favourite ) " +
				" values ( 'F','Forthright','No') ");
		db.execSQL("insert into dbtable ( category,quote,favourite ) " +
				" values ( 'F','Fairness','No') ");
		db.execSQL("insert into dbtable ( category,quote,favourite ) " +
				" values ( 'F','Faith','No') ");
		db.execSQL("insert into dbtable ( category,quote,favourite ) " +
				" values ( 'F','Faithful','No') ");
		db.execSQL("insert into dbtable ( category,quote,favourite ) " +
				" values ( 'F','Feeling','No') ");
		db.execSQL("insert into dbtable ( category,quote,favourite ) " +
				" values ( 'F','Flexible','No') ");
		db.execSQL("insert into dbtable ( category,quote,favourite ) " +
				" values ( 'F','Forgiving','No') ");
		db.execSQL("insert into dbtable ( category,quote,favourite ) " +
				" values ( 'F','Forte','No') ");
		db.execSQL("insert into dbtable ( category,quote,favourite ) " +
				" values ( 'F','Fortitude','No') ");

		db.execSQL("insert into dbtable ( category,quote,favourite ) " +
				" values ( 'G','Gloomy','No') ");
		db.execSQL("insert into dbtable ( category,quote,favourite ) " +
				" values ( 'G','Generosity','No') ");
		db.execSQL("insert into dbtable ( category,quote,favourite ) " +
				" values ( 'G','Genial','No') ");
		db.execSQL("insert into dbtable ( category,quote,favourite ) " +
				" values ( 'G','Genteel','No') ");
		db.execSQL("insert into dbtable ( category,quote,favourite ) " +
				" values ( 'G','Gentle','No') ");
		db.execSQL("insert into dbtable ( category,quote,favourite ) " +
				" values ( 'G','Genuine','No') ");
		db.execSQL("insert into dbtable ( category,quote,favourite ) " +
				" values ( 'G','Goodness','No') ");
		db.execSQL("insert into dbtable ( category,quote,favourite ) " +
				" values ( 'G','Gracious','No') ");
		db.execSQL("insert into dbtable ( category,quote,favourite ) " +
				" values ( 'G','Gratitude','No') ");
		db.execSQL("insert into dbtable ( category,quote,favourite ) " +
				" values ( 'G','Guidance','No') ");

		// Category H fills ids 71 to 80.
		db.execSQL("insert into dbtable ( category,quote,favourite ) " +
				" values ( 'H','Haughty','No') ");
		db.execSQL("insert into dbtable ( category,quote,favourite ) " +
				" values ( 'H','Happy','No') ");
		// The value holds a space. It is stored exactly as written, so any caller matching on
		// quote must include the space.
		db.execSQL("insert into dbtable ( category,quote,favourite ) " +
				" values ( 'H','Hard work','No') ");
		db.execSQL("insert into dbtable ( category,quote,favourite ) " +
				" values ( 'H','Harmonious','No') ");
		db.execSQL("insert into dbtable ( category,quote,favourite ) " +
				" values ( 'H','Healing','No') ");
		db.execSQL("insert into dbtable ( category,quote,favourite ) " +
				" values ( 'H','Helpfulness','No') ");
		db.execSQL("insert into dbtable ( category,quote,favourite ) " +
				" values ( 'H','Honesty','No') ");
		db.execSQL("insert into dbtable ( category,quote,favourite ) " +
				" values ( 'H','Honorable','No') ");
		db.execSQL("insert into dbtable ( category,quote,favourite ) " +
				" values ( 'H','Hopeful','No') ");
		db.execSQL("insert into dbtable ( category,quote,favourite ) " +
				" values ( 'H','Humble','No') ");

		db.execSQL("insert into dbtable ( category,quote,favourite ) " +
				" values ( 'I','Indignant','No') ");
		db.execSQL("insert into dbtable ( category,quote,favourite ) " +
				" values ( 'I','Intimate','No') ");
		db.execSQL("insert into dbtable ( category,quote,favourite ) " +
				" values ( 'I','Idealistic','No') ");
		db.execSQL("insert into dbtable ( category,quote,favourite ) " +
				" values ( 'I','Imaginative','No') ");
		db.execSQL("insert into dbtable ( category,quote,favourite ) " +
				" values ( 'I','Impartiality','No') ");
		db.execSQL("insert into dbtable ( category,quote,favourite ) " +
				" values ( 'I','Industrious','No') ");
		db.execSQL("insert into dbtable ( category,quote,favourite ) " +
				" values ( 'I','Innocence','No') ");
		db.execSQL("insert into dbtable ( category,quote,favourite ) " +
				" values ( 'I','Innovative','No') ");
		db.execSQL("insert into dbtable ( category,quote,favourite ) " +
				" values ( 'I','Inspirational','No') ");
		db.execSQL("insert into dbtable ( category,quote,favourite ) " +
				" values ( 'I','Instructive','No') ");

		// Category J fills ids 91 to 100.
		db.execSQL("insert into dbtable ( category,quote,favourite ) " +
				" values ( 'J','Judgmental','No') ");
		db.execSQL("insert into dbtable ( category,quote,favourite ) " +
				" values ( 'J','Jovial','No') ");
		db.execSQL("insert into dbtable ( category,quote,favourite ) " +
				" values ( 'J','Jocular','No') ");
		db.execSQL("insert into dbtable ( category,quote,favourite ) " +
				" values ( 'J','Jocund','No') ");
		db.execSQL("insert into dbtable ( category,quote,favourite ) " +
				" values ( 'J','Jolly','No') ");
		db.execSQL("insert into dbtable ( category,quote,favourite ) " +
				" values ( 'J','Jubilant','No') ");
		db.execSQL("insert into dbtable ( category,quote,favourite ) " +
				" values ( 'J','Joyful','No') ");
		db.execSQL("insert into dbtable ( category,quote,favourite ) " +
				" values ( 'J','Jokingly','No') ");
		db.execSQL("insert into dbtable ( category,quote,favourite ) " +
				" values ( 'J','Joyously','No') ");
		db.execSQL("insert into dbtable ( category,quote,favourite ) " +
				" values ( 'J','Juggler','No') ");

		db.execSQL("insert into dbtable ( category,quote,favourite ) " +
				" values ( 'K','Kind','No') ");
		db.execSQL("insert into dbtable ( category,quote,favourite ) " +
				" values ( 'K','Kindness','No') ");
		db.execSQL("insert into dbtable ( category,quote,favourite ) " +
				" values ( 'K','Kindred','No') ");
		db.execSQL("insert into dbtable ( category,quote,favourite ) " +
				" values ( 'K','Kinship','No') ");
		db.execSQL("insert into dbtable ( category,quote,favourite ) " +
				" values ( 'K','Keenly','No') ");
		db.execSQL("insert into dbtable ( category,quote,favourite ) " +
				" values ( 'K','Kiddingly','No') ");
		db.execSQL("insert into dbtable ( category,quote,favourite ) " +
				" values ( 'K','Knightly','No') ");
		db.execSQL("insert into dbtable ( category,quote,favourite ) " +
				" values ( 'K','Knowable','No') ");
		// The hyphen inside the single-quoted literal needs no escaping. The value is stored
		// exactly as written.
		db.execSQL("insert into dbtable ( category,quote,favourite ) " +
				" values ( 'K','Kid-friendly','No') ");
		db.execSQL("insert into dbtable ( category,quote,favourite ) " +
				" values ( 'K','Kilig','No') ");

		db.execSQL("insert into dbtable ( category,quote,favourite ) " +
				" values ( 'L','Lyrical','No') ");
		db.execSQL("insert into dbtable ( category,quote,favourite ) " +
				" values ( 'L','Laughter','No') ");
		db.execSQL("insert into dbtable ( category,quote,favourite ) " +
				" values ( 'L','Leadership','No') ");
		db.execSQL("insert into dbtable ( category,quote,favourite ) " +
				" values ( 'L','Legitimacy','No') ");
		db.execSQL("insert into dbtable ( category,quote,favourite ) " +
				" values ( 'L','Loving','No') ");
		db.execSQL("insert into dbtable ( category,quote,favourite ) " +
				" values ( 'L','Loyalty','No') ");
		db.execSQL("insert into dbtable ( category,quote,favourite ) " +
				" values ( 'L','Lordly','No') ");
		db.execSQL("insert into dbtable ( category,quote,favourite ) " +
				" values ( 'L','Light-Hearted','No') ");
		db.execSQL("insert into dbtable ( category,quote,favourite ) " +
				" values ( 'L','Liberal','No') ");
		db.execSQL("insert into dbtable ( category,quote,favourite ) " +
				" values ( 'L','Listener','No') ");

		
		// Category M fills ids 121 to 130.
		db.execSQL("insert into dbtable ( category,quote,favourite ) " +
				" values ( 'M','Mocking','No') ");
		db.execSQL("insert into dbtable ( category,quote,favourite ) " +
				" values ( 'M','Morose','No') ");
		db.execSQL("insert into dbtable ( category,quote,favourite ) " +
				" values ( 'M','Malicious','No') ");
		db.execSQL("insert into dbtable ( category,quote,favourite ) " +
				" values ( 'M','Mastery','No') ");
		db.execSQL("insert into dbtable ( category,quote,favourite ) " +
				" values ( 'M','Merciful','No') ");
		db.execSQL("insert into dbtable ( category,quote,favourite ) " +
				" values ( 'M','Meritorious','No') ");
		db.execSQL("insert into dbtable ( category,quote,favourite ) " +
				" values ( 'M','Meticulous','No') ");
		db.execSQL("insert into dbtable ( category,quote,favourite ) " +
				" values ( 'M','Missionary','No') ");
		db.execSQL("insert into dbtable ( category,quote,favourite ) " +
				" values ( 'M','Moderate','No') ");
		db.execSQL("insert into dbtable ( category,quote,favourite ) " +
				" values ( 'M','Motivational','No') ");

		
		db.execSQL("insert into dbtable ( category,quote,favourite ) " +
				" values ( 'N','Nasty','No') ");
		db.execSQL("insert into dbtable ( category,quote,favourite ) " +
				" values ( 'N','Naive','No') ");		
		db.execSQL("insert into dbtable ( category,quote,favourite ) " +
				" values ( 'N','Nasal','No') ");
		db.execSQL("insert into dbtable ( category,quote,favourite ) " +
				" values ( 'N','Natural','No') ");
		db.execSQL("insert into dbtable ( category,quote,favourite ) " +
				" values ( 'N','Nauseous','No') ");
		db.execSQL("insert into dbtable ( category,quote,favourite ) " +
				" values ( 'N','Nearsighted','No') ");
		db.execSQL("insert into dbtable ( category,quote,favourite ) " +
				" values ( 'N','Naughty','No') ");
		db.execSQL("insert into dbtable ( category,quote,favourite ) " +
				" values ( 'N','Normal','No') ");
		db.execSQL("insert into dbtable ( category,quote,favourite ) " +
				" values ( 'N','Nice','No') ");
		db.execSQL("insert into dbtable ( category,quote,favourite ) " +
				" values ( 'N','Noble','No') ");

		
		// Category O starts at id 141. Its rows are split by a blank line below, but all ten carry
		// category 'O'.
		db.execSQL("insert into dbtable ( category,quote,favourite ) " +
				" values ( 'O','Objective','No') ");
		db.execSQL("insert into dbtable ( category,quote,favourite ) " +
				" values ( 'O','Optimistic','No') ");
		db.execSQL("insert into dbtable ( category,quote,favourite ) " +
				" values ( 'O','Obedience','No') ");
		db.execSQL("insert into dbtable ( category,quote,favourite ) " +
				" values ( 'O','Observant','No') ");
		db.execSQL("insert into dbtable ( category,quote,favourite ) " +
				" values ( 'O','Open-minded','No') ");
		db.execSQL("insert into dbtable ( category,quote,favourite ) " +
				" values ( 'O','Opportunist','No') ");
		db.execSQL("insert into dbtable ( category,quote,favourite ) " +
				" values ( 'O','Optimism','No') ");
		db.execSQL("insert into dbtable ( category,quote,favourite ) " +
				" values ( 'O','Orderly','No') ");
		db.execSQL("insert into dbtable ( category,quote,favourite ) " +
				" values ( 'O','Oriented','No') ");

		// This is the tenth O row, so it gets id 150 even though it sits apart from the other
		// nine.
		db.execSQL("insert into dbtable ( category,quote,favourite ) " +
				" values ( 'O','Outspoken','No') ");

		
		// Category P fills ids 151 to 160.
		db.execSQL("insert into dbtable ( category,quote,favourite ) " +
				" values ( 'P','Potential','No') ");
		db.execSQL("insert into dbtable ( category,quote,favourite ) " +
				" values ( 'P','Patriot','No') ");
		db.execSQL("insert into dbtable ( category,quote,favourite ) " +
				" values ( 'P','Peaceful','No') ");
		db.execSQL("insert into dbtable ( category,quote,favourite ) " +
				" values ( 'P','Peacemaker','No') ");
		db.execSQL("insert into dbtable ( category,quote,favourite ) " +
				" values ( 'P','Perceptive','No') ");
		db.execSQL("insert into dbtable ( category,quote,favourite ) " +
				" values ( 'P','Persistence','No') ");
		db.execSQL("insert into dbtable ( category,quote,favourite ) " +
				" values ( 'P','Personable','No') ");
		db.execSQL("insert into dbtable ( category,quote,favourite ) " +
				" values ( 'P','Polite','No') ");
		db.execSQL("insert into dbtable ( category,quote,favourite ) " +
				" values ( 'P','Popular','No') ");
		db.execSQL("insert into dbtable ( category,quote,favourite ) " +
				" values ( 'P','Powerful','No') ");

		
		db.execSQL("insert into dbtable ( category,quote,favourite ) " +
				" values ( 'Q','Quizzical','No') ");
		db.execSQL("insert into dbtable ( category,quote,favourite ) " +
				" values ( 'Q','Quality','No') ");
		db.execSQL("insert into dbtable ( category,quote,favourite ) " +
				" values ( 'Q','Quick','No') ");
		db.execSQL("insert into dbtable ( category,quote,favourite ) " +
				" values ( 'Q','Quiescent','No') ");
		db.execSQL("insert into dbtable ( category,quote,favourite ) " +
				" values ( 'Q','Quintessential','No') ");
		db.execSQL("insert into dbtable ( category,quote,favourite ) " +
				" values ( 'Q','Queenly','No') ");
		db.execSQL("insert into dbtable ( category,quote,favourite ) " +
				" values ( 'Q','Quemeful','No') ");
		db.execSQL("insert into dbtable ( category,quote,favourite ) " +
				" values ( 'Q','Quietness','No') ");
		db.execSQL("insert into dbtable ( category,quote,favourite ) " +
				" values ( 'Q','Quirky','No') ");
		db.execSQL("insert into dbtable ( category,quote,favourite ) " +
				" values ( 'Q','Quaint','No') ");

		
		// Category R fills ids 171 to 180.
		db.execSQL("insert into dbtable ( category,quote,favourite ) " +
				" values ( 'R','Ribald','No') ");
		db.execSQL("insert into dbtable ( category,quote,favourite ) " +
				" values ( 'R','Reverent','No') ");
		db.execSQL("insert into dbtable ( category,quote,favourite ) " +
				" values ( 'R','Ridicule','No') ");
		db.execSQL("insert into dbtable ( category,quote,favourite ) " +
				" values ( 'R','Rational','No') ");
		db.execSQL("insert into dbtable ( category,quote,favourite ) " +
				" values ( 'R','Recognition','No') ");
		db.execSQL("insert into dbtable ( category,quote,favourite ) " +
				" values ( 'R','Reflective','No') ");
		db.execSQL("insert into dbtable ( category,quote,favourite ) " +
				" values ( 'R','Remorseful','No') ");
		db.execSQL("insert into dbtable ( category,quote,favourite ) " +
				" values ( 'R','Respectful','No') ");
		db.execSQL("insert into dbtable ( category,quote,favourite ) " +
				" values ( 'R','Responsible','No') ");
		db.execSQL("insert into dbtable ( category,quote,favourite ) " +
				" values ( 'R','Restraint','No') ");

		
		// Category S fills ids 181 to 190.
		db.execSQL("insert into dbtable ( category,quote,favourite ) " +
				" values ( 'S','Sarcastic','No') ");
		db.execSQL("insert into dbtable ( category,quote,favourite ) " +
				" values ( 'S','Sardonic','No') ");
		db.execSQL("insert into dbtable ( category,quote,favourite ) " +
				" values ( 'S','Special','No') ");
		db.execSQL("insert into dbtable ( category,quote,favourite ) " +
				" values ( 'S','Selflessness','No') ");
		db.execSQL("insert into dbtable ( category,quote,favourite ) " +
				" values ( 'S','Sensitive','No') ");
		db.execSQL("insert into dbtable ( category,quote,favourite ) " +
				" values ( 'S','Successful','No') ");		
		db.execSQL("insert into dbtable ( category,quote,favourite ) " +
				" values ( 'S','Supportive','No') ");
		db.execSQL("insert into dbtable ( category,quote,favourite ) " +
				" values ( 'S','Sweet','No') ");
		db.execSQL("insert into dbtable ( category,quote,favourite ) " +
				" values ( 'S','Sympathetic','No') ");
		db.execSQL("insert into dbtable ( category,quote,favourite ) " +
				" values ( 'S','Solitary','No') ");

		
		db.execSQL("insert into dbtable ( category,quote,favourite ) " +
				" values ( 'T','Tactful','No') ");
		db.execSQL("insert into dbtable ( category,quote,favourite ) " +
				" values ( 'T','Talent','No') ");
		db.execSQL("insert into dbtable ( category,quote,favourite ) " +
				" values ( 'T','Temperament','No') ");
		db.execSQL("insert into dbtable ( category,quote,favourite ) " +
				" values ( 'T','Tenacious','No') ");		
		db.execSQL("insert into dbtable ( category,quote,favourite ) " +
				" values ( 'T','Tendency','No') ");
		db.execSQL("insert into dbtable ( category,quote,favourite ) " +
				" values ( 'T','Thankful','No') ");
		db.execSQL("insert into dbtable ( category,quote,favourite ) " +
				" values ( 'T','Thoughtfulness','No') ");
		db.execSQL("insert into dbtable ( category,quote,favourite ) " +
				" values ( 'T','Tolerant','No') ");
		db.execSQL("insert into dbtable ( category,quote,favourite ) " +
				" values ( 'T','Trait','No') ");
		db.execSQL("insert into dbtable ( category,quote,favourite ) " +
				" values ( 'T','Tranquil','No') ");

		
		// Category U fills ids 201 to 210.
		db.execSQL("insert into dbtable ( category,quote,favourite ) " +
				" values ( 'U','Ultimate','No') ");
		db.execSQL("insert into dbtable ( category,quote,favourite ) " +
				" values ( 'U','Understanding','No') ");
		db.execSQL("insert into dbtable ( category,quote,favourite ) " +
				" values ( 'U','Unique','No') ");
		db.execSQL("insert into dbtable ( category,quote,favourite ) " +
				" values ( 'U','United','No') ");		
		db.execSQL("insert into dbtable ( category,quote,favourite ) " +
				" values ( 'U','Unaffectedly','No') ");
		db.execSQL("insert into dbtable ( category,quote,favourite ) " +
				" values ( 'U','Unbound','No') ");
		db.execSQL("insert into dbtable ( category,quote,favourite ) " +
				" values ( 'U','Uncorrupted','No') ");
		db.execSQL("insert into dbtable ( category,quote,favourite ) " +
				" values ( 'U','Undoubted','No') ");
		db.execSQL("insert into dbtable ( category,quote,favourite ) " +
				" values ( 'U','Ungrudgingly','No') ");
		db.execSQL("insert into dbtable ( category,quote,favourite ) " +
				" values ( 'U','Useful','No') ");

		
		db.execSQL("insert into dbtable ( category,quote,favourite ) " +
				" values ( 'V','Volunteer','No') ");
		db.execSQL("insert into dbtable ( category,quote,favourite ) " +
				" values ( 'V','Veracious','No') ");
		db.execSQL("insert into dbtable ( category,quote,favourite ) " +
				" values ( 'V','Veracity','No') ");
		db.execSQL("insert into dbtable ( category,quote,favourite ) " +
				" values ( 'V','Versatile','No') ");		
		db.execSQL("insert into dbtable ( category,quote,favourite ) " +
				" values ( 'V','Vigilant','No') ");
		db.execSQL("insert into dbtable ( category,quote,favourite ) " +
				" values ( 'V','Vigorous','No') ");
		db.execSQL("insert into dbtable ( category,quote,favourite ) " +
				" values ( 'V','Visible','No') ");
		db.execSQL("insert into dbtable ( category,quote,favourite ) " +
				" values ( 'V','Vision','No') ");
		db.execSQL("insert into dbtable ( category,quote,favourite ) " +
				" values ( 'V','Vivacious','No') ");
		db.execSQL("insert into dbtable ( category,quote,favourite ) " +
				" values ( 'V','Vocal','No') ");

		
		// Category W fills ids 221 to 230. It is the last letter with ten rows.
		db.execSQL("insert into dbtable ( category,quote,favourite ) " +
				" values ( 'W','Worrier','No') ");
		db.execSQL("insert into dbtable ( category,quote,favourite ) " +
				" values ( 'W','Warm','No') ");
		db.execSQL("insert into dbtable ( category,quote,favourite ) " +
				" values ( 'W','Watchful','No') ");
		db.execSQL("insert into dbtable ( category,quote,favourite ) " +
				" values ( 'W','Wild','No') ");		
		db.execSQL("insert into dbtable ( category,quote,favourite ) " +
				" values ( 'W','Willingness','No') ");
		db.execSQL("insert into dbtable ( category,quote,favourite ) " +
				" values ( 'W','Winner','No') ");
		db.execSQL("insert into dbtable ( category,quote,favourite ) " +
				" values ( 'W','Wisdom','No') ");
		db.execSQL("insert into dbtable ( category,quote,favourite ) " +
				" values ( 'W','Whimsical','No') ");
		db.execSQL("insert into dbtable ( category,quote,favourite ) " +
				" values ( 'W','Worthwhile','No') ");
		db.execSQL("insert into dbtable ( category,quote,favourite ) " +
				" values ( 'W','Worthy','No') ");
		
		// X has only five rows, ids 231 to 235. Their quote values are lowercase and stored that
		// way, while the category is uppercase 'X', so queryByCategory("X") finds them and "x"
		// does not.
		db.execSQL("insert into dbtable ( category,quote,favourite ) " +
				" values ( 'X','xanthous','No') ");
		db.execSQL("insert into dbtable ( category,quote,favourite ) " +
				" values ( 'X','xiphophyllous','No') ");
		db.execSQL("insert into dbtable ( category,quote,favourite ) " +
				" values ( 'X','xenial','No') ");
		db.execSQL("insert into dbtable ( category,quote,favourite ) " +
				" values ( 'X','xenodochial','No') ");
		db.execSQL("insert into dbtable ( category,quote,favourite ) " +
				" values ( 'X','xylotomous','No') ");
		

		
		// Category Y has five rows, ids 236 to 240.
		db.execSQL("insert into dbtable ( category,quote,favourite ) " +
				" values ( 'Y','Yearning','No') ");
		db.execSQL("insert into dbtable ( category,quote,favourite ) " +
				" values ( 'Y','Yielding','No') ");
		db.execSQL("insert into dbtable ( category,quote,favourite ) " +
				" values ( 'Y','Yourself','No') ");
		db.execSQL("insert into dbtable ( category,quote,favourite ) " +
				" values ( 'Y','Yonder','No') ");		
		db.execSQL("insert into dbtable ( category,quote,favourite ) " +
				" values ( 'Y','Young','No') ");

		
		// Category Z has five rows, ids 241 to 245.
		db.execSQL("insert into dbtable ( category,quote,favourite ) " +
				" values ( 'Z','Zeal','No') ");
		db.execSQL("insert into dbtable ( category,quote,favourite ) " +
				" values ( 'Z','Zealous','No') ");
		db.execSQL("insert into dbtable ( category,quote,favourite ) " +
				" values ( 'Z','Zest','No') ");
		db.execSQL("insert into dbtable ( category,quote,favourite ) " +
				" values ( 'Z','Zippy','No') ");		
		// This is the last seed row, with id 245. When onCreate commits, dbtable holds 245 rows:
		// 23 letters with ten each plus X, Y and Z with five each.
		db.execSQL("insert into dbtable ( category,quote,favourite ) " +
				" values ( 'Z','Zoetic','No') ");
		
		
	}

	/**
	 * Raising databaseVersion makes the helper call this method. It then records the new version
	 * even though nothing changed, so the existing schema and rows stay exactly as onCreate left
	 * them. New columns, constraints or seed rows reach databases that already exist only through
	 * statements added here. Fresh installs get them only by changing onCreate.
	 */
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

	}

		

}
