/*
 * Collects regex patterns, each with an optional colour style and an optional click listener, and
 * turns text into a SpannableStringBuilder in which every match is wrapped in a clickable span.
 * build applies the patterns in the order they were added; into rewrites a TextView's text with
 * build and installs LinkMovementMethod so the spans receive taps. A tapped span passes the text
 * in its current range to its entry's listener, and a drawn span takes the entry's colour and
 * drops the underline.
 */
package co.solvaza.soundtouch.objects;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Keep;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

@Keep
public class PatternEditableBuilder {
    public interface ClickListener {
        void onMatch(String text);
    }

    /**
     * Has no abstract methods; an anonymous subclass, as the int overloads create, is enough to
     * carry a link colour.
     */
    public abstract static class SpanStyle {
        public int color;

        public SpanStyle(int color) {
            this.color = color;
        }
    }

    public PatternEditableBuilder() {
        this.patterns = new ArrayList<>();
    }

    /**
     * Entries are kept in insertion order, and build applies them in that order.
     */
    public ArrayList<PatternEntry> patterns;

    public class PatternEntry {
        public ClickListener listener;
        public Pattern pattern;
        public SpanStyle style;

        public PatternEntry(Pattern pattern, SpanStyle spanStyle, ClickListener clickListener) {
            this.pattern = pattern;
            this.style = spanStyle;
            this.listener = clickListener;
        }
    }

    public PatternEditableBuilder addPattern(Pattern pattern, SpanStyle spanStyle, ClickListener clickListener) {
        this.patterns.add(new PatternEntry(pattern, spanStyle, clickListener));
        return this;
    }

    public PatternEditableBuilder addPattern(Pattern pattern, SpanStyle spanStyle) {
        addPattern(pattern, spanStyle, null);
        return this;
    }

    public PatternEditableBuilder addPattern(Pattern pattern) {
        addPattern(pattern, (SpanStyle) null, null);
        return this;
    }

    public PatternEditableBuilder addPattern(Pattern pattern, int color) {
        addPattern(pattern, color, null);
        return this;
    }

    public PatternEditableBuilder addPattern(Pattern pattern, int color, ClickListener clickListener) {
        // Wraps the int colour in an anonymous SpanStyle so colour callers and style callers end
        // up in the same entry list.
        addPattern(pattern, new SpanStyle(color) {
        }, clickListener);
        return this;
    }

    public PatternEditableBuilder addPattern(Pattern pattern, ClickListener clickListener) {
        addPattern(pattern, (SpanStyle) null, clickListener);
        return this;
    }

    public SpannableStringBuilder build(CharSequence charSequence) {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(charSequence);
        Iterator<PatternEntry> it = this.patterns.iterator();
        while (it.hasNext()) {
            PatternEntry entry = it.next();
            // Each match gets its own PatternSpan, while every span from one pattern shares that
            // pattern's entry.
            Matcher matcher = entry.pattern.matcher(spannableStringBuilder);
            while (matcher.find()) {
                spannableStringBuilder.setSpan(new PatternSpan(entry), matcher.start(), matcher.end(), 0);
            }
        }
        return spannableStringBuilder;
    }

    public void into(TextView textView) {
        // Spans already in the view's text are copied along, so calling into twice on one view
        // puts a second span on every match.
        textView.setText(build(textView.getText()));
        // Without a LinkMovementMethod, the TextView does not route taps to ClickableSpan.onClick.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public class PatternSpan extends ClickableSpan {
        public PatternEntry entry;

        public PatternSpan(PatternEntry entry) {
            this.entry = entry;
        }

        @Override
        public void onClick(View view) {
            // Spans without a listener still react to a tap, but only with the redraw below.
            if (this.entry.listener != null) {
                // The view must be a TextView whose text is Spanned; the range is read from the
                // span's current bounds, so the listener gets whatever text now sits there.
                Spanned spanned = (Spanned) ((TextView) view).getText();
                this.entry.listener.onMatch(spanned.subSequence(spanned.getSpanStart(this), spanned.getSpanEnd(this)).toString());
            }
            view.invalidate();
        }

        @Override
        public void updateDrawState(TextPaint textPaint) {
            if (this.entry.style != null) {
                // Set before the super call, which copies linkColor into the paint's text colour;
                // with no style the paint's existing linkColor is used.
                textPaint.linkColor = this.entry.style.color;
            }
            super.updateDrawState(textPaint);
            // Must come after the super call, which turns underlining on and would override an
            // earlier setting.
            textPaint.setUnderlineText(false);
        }
    }
}
