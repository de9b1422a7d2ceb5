/*
 * Turns emotion codes in text into inline images. The constructor reads the codes from a string
 * array resource and pairs each with a drawable. It then compiles one literal pattern per pair, so
 * loadEmotions must run before buildPatterns. buildSpannable and containsEmotion scan text with
 * those patterns. getInstance keeps one shared instance.
 */
package chat;

import android.content.Context;
import android.content.res.Resources;
import android.text.Spannable;
import android.text.style.ImageSpan;
import android.util.Pair;

import com.hk.seldeno.R;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class EmotionManager {
	private static EmotionManager instance = null;
	private final List<Pair<Pattern, Integer>> patterns;
	private final List<Pair<String, Integer>> emotions;
	public EmotionManager(Context context) {
		patterns = new ArrayList<Pair<Pattern, Integer>>();
		emotions = new ArrayList<Pair<String, Integer>>();
		emotions.addAll(loadEmotions(context));
		buildPatterns();
	}
	/**
	 * The context from the first call builds the instance; any later context argument is ignored.
	 */
	public static EmotionManager getInstance(Context context){
		if (instance==null) {
			instance = new EmotionManager(context);
		}
		return instance;
	}
	private List<Pair<String, Integer>> loadEmotions(Context ctx){
		List<Pair<String, Integer>> emotions = new ArrayList<Pair<String, Integer>>();
		Resources resources = ctx.getResources();
		String[] emotionPatterns = resources
		    .getStringArray(R.array.im_emotion_patterns);
		int length = emotionPatterns.length;
		for (int i = 0; i < length; i++) {
			// Drawables are matched by position: the code at index 0 uses "im_ee_1", index 1 uses
			// "im_ee_2", and so on. getIdentifier yields 0 when no such drawable exists.
			int rId = resources.getIdentifier("im_ee_" + (i + 1),
			        "drawable", ctx.getPackageName());
			emotions.add(new Pair<String, Integer>(emotionPatterns[i], rId));
		}
		return emotions;
	}
	private void buildPatterns() {
		patterns.clear();
		for (int i = 0; i < emotions.size(); i++) {
			Pair<String, Integer> data = emotions.get(i);
			// Quoting makes codes containing characters such as ")" or "[" match literally instead
			// of as regex syntax.
			Pattern pattern = Pattern.compile(Pattern.quote(data.first));
			patterns.add(new Pair<Pattern, Integer>(pattern, data.second));
		}
	}
	// Replaces each emotion code with its image, unless an image span only partly overlaps the match.
	private boolean applyEmotionSpans(Context context, Spannable text) {
		boolean hasChanges = false;
		for (Pair<Pattern, Integer> jinSmiley : patterns) {
			Matcher matcher = jinSmiley.first.matcher(text);
			while (matcher.find()) {
				boolean set = true;
				// A span lying wholly inside the match is dropped for the new one. For a span over
				// 0–2 and a match over 0–3, the span is removed and the image covers 0–3.
				for (ImageSpan span : text.getSpans(matcher.start(),
				        matcher.end(), ImageSpan.class)) {
					if (text.getSpanStart(span) >= matcher.start()
					        && text.getSpanEnd(span) <= matcher.end()) {
						text.removeSpan(span);
					} else {
						set = false;
						break;
					}
				}
				if (set) {
					text.setSpan(
					        new ImageSpan(context, jinSmiley.second),
					        matcher.start(), matcher.end(),
					        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
					hasChanges = true;
				}
			}
		}
		return hasChanges;
	}
	/**
	 * The text is wrapped even when it has no codes. Whether anything was replaced is not
	 * reported.
	 */
	public Spannable buildSpannable(Context context, CharSequence text) {
		Spannable spannable = Spannable.Factory.getInstance().newSpannable(
		        text);
		applyEmotionSpans(context, spannable);
		return spannable;
	}
	/**
	 * Stops at the first pattern found anywhere in the text. With no loaded codes it returns
	 * false.
	 */
	public boolean containsEmotion(String text){
		for (Pair<Pattern, Integer> jinSmiley : patterns) {
			Matcher matcher = jinSmiley.first.matcher(text);
			if(matcher.find()){
				return true;
			}
		}
		return false;
	}
	/**
	 * Returns the internal list itself. Patterns are built only in the constructor, so later edits
	 * to this list do not change matching.
	 */
	public List<Pair<String, Integer>> getEmotions(){
		return emotions;
	}
}
