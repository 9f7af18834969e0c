/*
 * Runs the piano-tile game on the GameView loop. The menu picks a song, and its index selects one
 * entry of each of the parallel PATTERNS, PITCHES and LYRICS tables; startSong then loads that
 * pattern into the BlockScroller. Each tap goes through touch: the black block of the play row
 * calls play, which sounds the song's next pitch, shows its syllable, raises score and moves the
 * board down a row, while any white block ends the song. score is both the points and the index of
 * the next note, and playing decides whether a tap tests blocks or reopens the menu.
 */
package com.galtara.pianoplayselena;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.media.SoundPool;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.webkit.WebView;
import android.widget.EditText;
import com.galtara.engine.GameView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

/**
 * The game's screen: joins the board, the three songs, the note sound, the ads and the dialogs.
 */
public class MainGame extends GameView
{
	/**
	 * A song index picks the same position in all three tables, so their entries must stay in one
	 * order; each LYRICS entry holds one syllable more than its PITCHES entry, shown after the
	 * last note.
	 */
	static int[][][] PATTERNS = {SongData.PATTERN_SEQUENCE, FourteenCaratsScore.maskSequence, WaitingScore.maskSequence};
	static int[][] PITCHES = {SongData.NOTES, FourteenCaratsScore.pitches, WaitingScore.pitches};
	static String[][] LYRICS = {SongData.LYRICS, FourteenCaratsScore.lyricSyllables, WaitingScore.lyricSyllables};
	
	InterstitialAd interstitial;
	AdRequest adRequest;
	Context context;
	SharedPreferences prefs;
	
	SoundPool soundPool;
	int note;
	BlockScroller scroller;
	Paint textPaint = new Paint();
	
	int song;
	int score=0;
	String lyric="";
	boolean playing=false;
	
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		context=getApplicationContext();
		prefs=getPreferences(MODE_PRIVATE);
		interstitial=new InterstitialAd(this);
		adRequest=new AdRequest.Builder().build();
		soundPool=new SoundPool.Builder().setMaxStreams(4).build();
		note=soundPool.load(this, R.raw.note, 1);
		// Until a song is chosen, the board shows SongData.PATTERN_SEQUENCE, the same pattern as
		// song 0, and the scroller keeps its default looping.
		scroller=new BlockScroller(this, SongData.PATTERN_SEQUENCE, getScreenHeight()/40);
		scroller.reset();
		textPaint.setColor(getResources().getColor(R.color.red));
		textPaint.setTextSize(getScreenHeight()/16);
		textPaint.setTextAlign(Paint.Align.CENTER);
		textPaint.setFakeBoldText(true);
		showMenu();
	}
	
	void showMenu()
	{
		String[] items = {title(LYRICS[0]), title(LYRICS[1]), title(LYRICS[2]), "Change Name", "High Scores"};
		new AlertDialog.Builder(this).setItems(items, new MenuClickListener(this)).show();
	}
	
	/**
	 * A song's opening words, the syllables of a split word joined: "YOU GOT ME SIPPING ...".
	 */
	static String title(String[] lyrics)
	{
		String title="";
		// At i=0 the i<4 test is true, so lyrics[i-1] is never read; after four syllables the loop
		// goes on while the previous syllable ends in "-". Syllables "I'M", "ON", "MY", "FOUR-",
		// "TEEN" give "I'M ON MY ", then "FOUR" with its hyphen dropped and no space, then "TEEN
		// ", so the result is "I'M ON MY FOURTEEN ...". An array shorter than four, or one whose
		// last entry ends in "-", runs off the end.
		for(int i=0; i<4 || lyrics[i-1].endsWith("-"); i++)
			title+=lyrics[i].endsWith("-") ? lyrics[i].substring(0, lyrics[i].length()-1) : lyrics[i]+" ";
		return title+"...";
	}
	
	void showNameDialog()
	{
		Dialog dialog=new Dialog(this);
		dialog.setTitle("Change Name");
		dialog.setContentView(R.layout.name);
		EditText nameField=dialog.findViewById(R.id.name);
		nameField.setText(prefs.getString("NAME1", ""));
		nameField.setOnKeyListener(new NameEnterKeyListener(this, nameField));
		dialog.findViewById(R.id.save).setOnClickListener(new NameSaveButtonListener(this, nameField));
		dialog.findViewById(R.id.close).setOnClickListener(new DialogCloseListener(this, dialog));
		dialog.show();
	}
	
	void showScoresDialog()
	{
		Dialog dialog=new Dialog(this);
		dialog.setTitle("High Scores");
		dialog.setContentView(R.layout.scores);
		WebView web=dialog.findViewById(R.id.web);
		web.setWebViewClient(new InternalWebViewClient(this));
		web.loadUrl(getString(R.string.link_scores));
		dialog.findViewById(R.id.close).setOnClickListener(new DialogCloseListener(this, dialog));
		dialog.show();
	}
	
	/**
	 * The Back key asks first: Exit, Rate or More.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		if(keyCode!=KeyEvent.KEYCODE_BACK)
			return super.onKeyDown(keyCode, event);
		new AlertDialog.Builder(this)
			.setPositiveButton("Exit", new ExitClickListener(this))
			.setNeutralButton("Rate", new AppLinkClickListener(this))
			.setNegativeButton("More", new DevLinkClickListener(this))
			.show();
		// Consuming Back here means the activity closes only through the Exit button.
		return true;
	}
	
	void startSong(int song)
	{
		this.song=song;
		scroller.setPattern(PATTERNS[song]);
		// Without looping, the scroller stops adding rows once the pattern runs out instead of
		// wrapping to its first row.
		scroller.setLooping(false);
		scroller.reset();
		score=0;
		lyric="";
		playing=true;
		// startSong runs from the menu click on the main thread, where runOnUiThread runs the task
		// at once rather than queuing it.
		runOnUiThread(new AdLoadRunnable(this));
	}
	
	@Override
	public void update()
	{
		scroller.scroll();
	}
	
	@Override
	public void draw(Canvas canvas)
	{
		canvas.drawColor(getResources().getColor(R.color.white));
		scroller.draw(canvas);
		canvas.drawText(String.valueOf(score), getScreenWidth()/2, textPaint.getTextSize(), textPaint);
		canvas.drawText(lyric, getScreenWidth()/2, getScreenHeight()/2, textPaint);
	}
	
	/**
	 * A tap on the black block of the play row plays it; a tap on any white block ends the song.
	 */
	@Override
	public void touch(MotionEvent event)
	{
		// Only the down event counts, so the moves and the lift of the same finger never register
		// as extra taps.
		if(event.getAction()!=MotionEvent.ACTION_DOWN)
			return;
		if(!playing)
		{
			showMenu();
			return;
		}
		// Found once before the loop, so the row test below uses the play row as it was when the
		// tap landed.
		Block[] playRow=playRow();
		for(Block[] row : scroller.rows)
			for(Block block : row)
				if(block.hitTest(event))
				{
					// Blocks already played (accent) or red match neither branch, and a black
					// block outside the play row is ignored, so notes must be hit in order.
					if(block.colorIndex==Block.COLOR_WHITE)
					{
						block.setRedColor();
						endSong();
					}
					else if(block.colorIndex==Block.COLOR_BLACK && row==playRow)
						play(block);
				}
	}
	
	/**
	 * The oldest row that still has a black block, or null.
	 */
	Block[] playRow()
	{
		// Rows are held oldest first, so the first black block found belongs to the lowest row
		// still waiting to be played.
		for(Block[] row : scroller.rows)
			for(Block block : row)
				if(block.colorIndex==Block.COLOR_BLACK)
					return row;
		return null;
	}
	
	/**
	 * The one sample is piano key 37, so key p plays at rate 2^((p-37)/12).
	 */
	void play(Block block)
	{
		block.setAccentColor();
		// score is the index of the note to play; for example, key 32 gives rate 2^(-5/12), about
		// 0.749. SoundPool accepts rates only from 0.5 to 2.0, so keys more than 12 away from 37
		// are held at those limits.
		soundPool.play(note, 1, 1, 1, 0, (float)Math.pow(2, (PITCHES[song][score]-37)/12.0));
		lyric=LYRICS[song][score];
		score++;
		// Moves every row down by one row, so the next row slides into the play position.
		scroller.update();
		// With 50 pitches, the 50th hit makes score 50 and ends the song, showing
		// LYRICS[song][50], the extra entry past the last note.
		if(score==PITCHES[song].length)
		{
			lyric=LYRICS[song][score];
			endSong();
		}
	}
	
	/**
	 * Sends the score under the saved name, or asks for a name when none is saved.
	 */
	void endSong()
	{
		playing=false;
		String name=prefs.getString("NAME1", "");
		// getString returns the default "" when no name was ever saved, so empty means no name.
		if(name.isEmpty())
			runOnUiThread(new NameChangeHintRunnable(this));
		else
			new Thread(new ScoreSaveRunnable(this, name, score)).start();
		// An ad is shown at every song end, whether the song ended on a miss or on its last note.
		runOnUiThread(new AdShowRunnable(this));
	}
}
