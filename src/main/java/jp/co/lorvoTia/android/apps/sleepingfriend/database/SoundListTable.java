/*
 * Wraps the sound_list table of voice lines. A static seeding step writes sixty rows, each pairing
 * a character group and a mode with two text lines and an audio filename. An instance method
 * returns the filenames playable under the current settings. Seeding runs on a database handle
 * passed in by the caller, while lookups go through the inherited query helper using the
 * instance's context. The index constants and the column name array describe the same column order
 * that the positional insert statements depend on.
 */
package jp.co.lorvoTia.android.apps.sleepingfriend.database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;

import jp.co.lorvoTia.android.apps.sleepingfriend.utilities.AppSettings;
import jp.co.lorvoTia.android.apps.sleepingfriend.utilities.SoundMode;

/**
 * Table helper bound to one context; the context is kept by the superclass and read again on every
 * lookup to check which character groups are enabled.
 */
public final class SoundListTable extends SqlTable
{
	/**
	 * インデックスはAndroidのデータベースカラムのインデックスと同じ。
	 */
	static public int indexId = 0;
	
	/**
	 * The seeded rows store this value as text, such as '0' or '25', not as a number.
	 */
	static public int indexSequenceId = 1;

	/**
	 * Seeded rows use only 'free', 'jin1' and 'jin2' here, and getFilenamesByMode filters on these
	 * exact strings.
	 */
	static public int indexCharacter = 2;
	
	/**
	 * Seeded rows use only 'talk' or 'sleep'; a lookup matches only when the mode's string form
	 * equals one of these.
	 */
	static public int indexMode = 3;

	/**
	 * Text columns are read by position, so moving a column would shift every index after it.
	 */
	static public int indexSoundTextJp = 4;
	
	static public int indexSoundTextEn = 5;
	
	/**
	 * Last column, holding an audio file name such as 'talk_03.mp3'; it is the only column the
	 * lookup below returns.
	 */
	static public int indexFilename = 6;

	/**
	 * Entries follow the index constants, so columnNames[indexFilename] is "filename".
	 */
	private static String columnNames[] = { "id", "sequenceid", "character", "mode", "sound_text_jp", "sound_text_en", "filename" };

	public SoundListTable(Context context)
	{
		// The superclass must be initialised first; tableName is then set on the inherited field
		// so that shared table code targets sound_list.
		super(context);
		
		tableName = "sound_list";
	}

	
	//====================================================================
	//
	// static function
	//
	//====================================================================
	
	public static void insertSounds(SQLiteDatabase db)
	{
		// sound_listテーブルに全ボイスを登録する。
		String QUERY[] = {
			"insert into sound_list values( 1,'0','free','talk','眠れないでいるお前を一人にしておくのは俺が嫌なんだ','我才不要让你一个人孤单入眠呢','talk_03.mp3');",
			"insert into sound_list values( 2,'1','free','talk','お前の可愛い寝顔を見せてくれ。','让我看看你可爱的睡脸吧。','talk_04.mp3');",
			"insert into sound_list values( 3,'2','free','talk','そんなに離れてないでもっとこっちに来い','不要离我那么远啊，来，靠近一些','talk_05.mp3');",
			"insert into sound_list values( 4,'6','free','talk','お前は常に俺の近くにいろ','你就一直留在我身边吧','talk_10.mp3');",
			"insert into sound_list values( 5,'25','free','talk','手、繋ぐか。','我们牵着手吧','talk_37.mp3');",
			
			"insert into sound_list values( 6,'3','free','sleep','そこじゃない、もっと近く。俺の腕の中にだ……','不行啊，你得再靠近一点，来我怀里吧...','sleep_06.mp3');",
			"insert into sound_list values( 7,'4','free','sleep','やっぱり、お前はあたたかいな……','果然，你的身体好暖啊...','sleep_07.mp3');",
			"insert into sound_list values( 8,'7','free','sleep','お仕置きだ　お前の頬をつねってやる……','我要好好惩罚你一下，捏捏你的小脸吧...','sleep_13.mp3');",
			"insert into sound_list values( 9,'31','free','sleep','お、おい、急に近づいてきてどうしたんだ？','喂，喂，为什么突然靠我这么近呢？','sleep_46.mp3');",
			"insert into sound_list values( 10,'49','free','sleep','ん？　なんだ？　寝言か？','嗯？什么？梦话吗？','sleep_68.mp3');",
			"insert into sound_list values( 11,'10','jin1','sleep','ちゃんとした愛情表現をしよう','我也想听听你跟我吐露一下你的感情','sleep_18.mp3');",
			"insert into sound_list values( 12,'13','jin1','sleep','これ以上、俺をからかうなら……俺もお前にいたずらをするぞ？','你要是再这么戏弄我... 我就要对你做一些坏坏的事情了哦？','sleep_22.mp3');",
			"insert into sound_list values( 13,'14','jin1','sleep','いたずらだけじゃ済まなくなるが……良いのか？','只是戏弄可是不够的哦... 这样可以吗？','sleep_23.mp3');",
			"insert into sound_list values( 14,'15','jin1','sleep','俺をからかった罰は受けてもらうおうか……','居然戏弄我，我要好好惩罚你一下','sleep_24.mp3');",
			"insert into sound_list values( 15,'16','jin1','sleep','もっとしたいところだが……これ以上すると引き返せなくなりそうだ','虽然我还想要... 但是我怕我会失去理智','sleep_25.mp3');",
			"insert into sound_list values( 16,'19','jin1','sleep','俺に背を向けるのか？そんなこと、俺が許すわけ……ないだろ？','背向我了吗？我是决不允许这样的事发生的...吗？','sleep_30.mp3');",
			"insert into sound_list values( 17,'20','jin1','sleep','これからは俺に背を向けて眠ることは許さない。どんな時もだ。お前は常に俺を見ていろ','我是不会允许你背向我入眠的，无论何时，我都要你眼中满满都是我','sleep_32.mp3');",
			"insert into sound_list values( 18,'22','jin1','sleep','お前は俺だけを見ていればいいんだ。俺の腕の中で、俺のことだけを考えて、俺にだけ愛されていれば良い……','在我的怀抱里，只想着我，只给我一个人爱你的权利...','sleep_34.mp3');",
			"insert into sound_list values( 19,'28','jin1','sleep','こうやって俺が手を繋いでいたら、 お前も少しは安心するのか？','就这样牵着我的手，你有没有觉得安心一点儿呢？','sleep_40.mp3');",
			"insert into sound_list values( 20,'29','jin1','sleep','俺がお前を安心させられているなら良かった','我要是能给你安心感觉的话那就真是太好了','sleep_41.mp3');",
			"insert into sound_list values( 21,'32','jin1','sleep','このままずっとこうしてお前の手を繋いでいたい。','我想就这样永远握着你的手不放开','sleep_48.mp3');",
			"insert into sound_list values( 22,'34','jin1','sleep','なんと言われようがお前をもらうつもりだが……','无论你说什么，都让我更想得到你...','sleep_50.mp3');",
			"insert into sound_list values( 23,'38','jin2','sleep','愛してる……','我爱你...','sleep_56.mp3');",
			"insert into sound_list values( 24,'39','jin2','sleep','……少しは眠くなってきたか？','...你有没有觉得困点儿了呢？','sleep_57.mp3');",
			"insert into sound_list values( 25,'40','jin2','sleep','なぁ、誰かと一緒に寝るというのは悪くないものだな','啊，有人陪着一起睡的感觉也不错呢','sleep_58.mp3');",
			"insert into sound_list values( 26,'42','jin2','sleep','何度抱きしめても、お前はあたたかい……すごく穏やかな気持ちになる……','无论我拥抱你多少次，你都是那么暖啊...让人安心的感觉','sleep_60.mp3');",
			"insert into sound_list values( 27,'44','jin2','sleep','ほら、そろそろ目を閉じろ今ならきっと気持ちよく眠れるぞ','来吧，差不多该合上眼睛了... 你一定能可以甜甜的睡过去的','sleep_62.mp3');",
			"insert into sound_list values( 28,'47','jin2','sleep','おやすみ……いい夢を……','晚安... 做个好梦哦','sleep_66.mp3');",
			"insert into sound_list values( 29,'48','jin2','sleep','ほら、毛布がずれてる。このままだと風邪を引くぞ？','哎呀，毛毯都歪了呢... 这样你会感冒的哦','sleep_67.mp3');",
			"insert into sound_list values( 30,'52','jin2','sleep','明日の朝も、キスで起こしてくれよな？','你愿意明天早上给我个早安吻叫我起床吗？','sleep_73.mp3');",
			"insert into sound_list values( 31,'55','jin2','sleep','君とずっと一緒にいられたらなぁ……','...我们要是能永远在一起就好了','sleep_79.mp3');",
			"insert into sound_list values( 32,'55','jin2','sleep','俺はお前を『好き』じゃない。『好き』じゃなくて……愛してる……','我不喜欢你。不喜欢你...我爱你...','sleep_80.mp3');",
			"insert into sound_list values( 33,'57','jin2','sleep','……お前、顔が真っ赤になってるぞ。','...你的脸都红彤彤的了呢','sleep_83.mp3');",
			"insert into sound_list values( 34,'58','jin2','sleep','少し刺激が強過ぎたか？','要不要来点儿刺激的？','sleep_84.mp3');",
			"insert into sound_list values( 35,'59','jin2','sleep','……愛してる。この言葉以外に俺達の間に必要な言葉なんてないだろ？','...我爱你。除了这个我们之间还需要别的语言吗？','sleep_85.mp3');",
			"insert into sound_list values( 36,'5','jin1','talk','起きていても、寝ていても、お前が俺の邪魔になることはない。','无论是睡着还是醒着，我都需要你','talk_09.mp3');",
			"insert into sound_list values( 37,'8','jin1','talk','お前の頬は……柔らかい','你的脸... 好软','talk_14.mp3');",
			"insert into sound_list values( 38,'9','jin1','talk','お前は怒った顔より、俺に夢中になっている時の顔の方が可愛いからな','你愤怒起来的脸也好可爱呢','talk_17.mp3');",
			"insert into sound_list values( 39,'11','jin1','talk','俺のお前への気持ちは本物だ……。それをお前は分かってくれているだろう？','我对你的感情是真的... 你其实也是知道的对吧？','talk_19.mp3');",
			"insert into sound_list values( 40,'12','jin1','talk','お、おい、いきなり俺の耳を触るな。くすぐったいだろうが','喂，喂，不要突然碰我耳朵呀。好痒呢','talk_20.mp3');",
			"insert into sound_list values( 41,'17','jin1','talk','……このままじゃ、そのうち眠れないまま朝が来そうだな','这样下去的话，到明天早上你都睡不着呢','talk_27.mp3');",
			"insert into sound_list values( 42,'18','jin1','talk','俺をからかったりしているから眠れなくなるんだぞ？','就是因为戏弄我你才睡不着的吧？','talk_29.mp3');",
			"insert into sound_list values( 43,'23','jin1','talk','お前しか見ないし、愛するつもりはない','这世上我只爱你一个人','talk_35.mp3');",
			"insert into sound_list values( 44,'24','jin1','talk','そんなに嬉しそうな顔をするな。俺まで嬉しくなる','不要笑得这么开心嘛... 连我都被你感染了','talk_36.mp3');",
			"insert into sound_list values( 45,'26','jin1','talk','手を繋いでいたら眠れそうだろ？','我们要是牵着手你会不会就能入睡了？','talk_38.mp3');",
			"insert into sound_list values( 46,'27','jin1','talk','こうしてると安心するな。何故だろう……？','这样我就安心多了... 真是不知道为什么呢...','talk_39.mp3');",
			"insert into sound_list values( 47,'30','jin1','talk','……手を繋ぐことって特別なことだと思わないか？','你有没有觉得牵手是一件很特别的事情呢？','talk_43.mp3');",
			"insert into sound_list values( 48,'33','jin2','talk','俺の嫁にくる覚悟をしておけよ？','你有没有准备好做我的新娘呢','talk_49.mp3');",
			"insert into sound_list values( 49,'35','jin2','talk','もういい加減、寝ないと明日に響くぞ','你真的该睡了，要不明天一定会很难过的','talk_51.mp3');",
			"insert into sound_list values( 50,'36','jin2','talk','どうしたら、お前は眠くなるんだ？','我要怎么做你才肯乖乖睡觉呢？','talk_52.mp3');",
			"insert into sound_list values( 51,'37','jin2','talk','……小さい頃のお前は、眠れない時はどうしていた？','...你儿时无法入眠时要怎么办呢？','talk_53.mp3');",
			"insert into sound_list values( 52,'41','jin2','talk','こうしてお前の頭を撫でて、眠そうな顔を見ているのも悪くないと思う','抚着你的头，看着你的睡脸也是件不错的事情呢','talk_59.mp3');",
			"insert into sound_list values( 53,'43','jin2','talk','普段人前で眠くなったりはしないんだが、お前の前だと……逆に眠くなる','我在一般人面前是不会有倦意的，但是在你面前...我反而想睡了','talk_61.mp3');",
			"insert into sound_list values( 54,'45','jin2','talk','俺はずっとお前のそばにいる……','我会一直陪在你身边的...','talk_63.mp3');",
			"insert into sound_list values( 55,'46','jin2','talk','……本当、見ていて飽きない奴だ','...你可真是让人看也看不够啊','talk_65.mp3');",
			"insert into sound_list values( 56,'50','jin2','talk','お前は不思議な奴だ。そばにいるだけで、俺の心を満たしてしまう','你可真是个尤物啊... 只是待在你旁边我都觉得我的心洋溢着热情呢。','talk_69.mp3');",
			"insert into sound_list values( 57,'51','jin2','talk','俺もそろそろ、限界だ。','我觉得我已经到极限了','talk_72.mp3');",
			"insert into sound_list values( 58,'53','jin2','talk','昨日だって、俺とたくさんキスしただろ','我们昨天也吻了好久不是吗？','talk_74.mp3');",
			"insert into sound_list values( 59,'54','jin2','talk','この唇で、俺の名前を呼んで、俺のことをどう思っているか聞かせてくれ……','用这双可爱的嘴唇，叫我的名字，让我听听你的想法吧...','talk_78.mp3');",
			"insert into sound_list values( 60,'56','jin2','talk','もっと、お前が欲しい……','我还想要你...','talk_81.mp3');",
		};

		// The inserts give values by position with no column list, so each tuple must follow
		// columnNames order: id, sequenceid, character, mode, two texts, filename.
		for (String query : QUERY) {
			// If execSQL throws, the exception leaves the loop and the remaining rows are not
			// inserted.
			db.execSQL(query);
		}
	}
	
	/**
	 * Returns a raw list of filename strings; the inherited signature fixes this type.
	 */
	@Override
	public final ArrayList getFilenamesByMode(SoundMode mode)
	{
		// 'free' is always in the IN list, and the other groups are added only when enabled. With
		// jin1 on, jin2 off and a talk mode, the query becomes ...in('free','jin1') and
		// mode='talk', which matches seeded ids 1 to 5 and 36 to 47, giving seventeen filenames.
		String command = "select filename from sound_list where character in('free'" + 
		  		 (AppSettings.getInstance(context).isJin1Enabled() ? ",'jin1'" : "") +
		  		 (AppSettings.getInstance(context).isJin2Enabled() ? ",'jin2'" : "") + 
		  ") and mode='" + mode.toString() + "'";
		
		// The query goes through the inherited helper, which may return null; the code below
		// handles that case.
		Cursor mCursor = query(command);

		// The result stays null unless a cursor is returned, so callers get null rather than an
		// empty list when the query yields no cursor.
		ArrayList list = null;
		
		if (mCursor != null) {
			list = new ArrayList();
			// moveToNext starts before the first row, so the loop reads every row once; no rows
			// gives an empty but non-null list.
			while (mCursor.moveToNext()) {
				// Column 0 here is filename, the only selected column, not the table's id column.
				list.add(mCursor.getString(0));
			}
			// The cursor is closed only after every row has been copied into the list, so the list
			// stays usable after close.
			mCursor.close();
		}
		// Order follows whatever SQLite returns, because the query has no ORDER BY.
		return list;
	}
}
