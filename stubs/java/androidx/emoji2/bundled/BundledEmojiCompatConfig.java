// Stand-in for androidx.emoji2:emoji2-bundled, which no registry here serves: no emoji font is bundled,
// so loading reports failure and EmojiCompat leaves text as the system draws it.
package androidx.emoji2.bundled;

import android.content.Context;

import androidx.emoji2.text.EmojiCompat;

public class BundledEmojiCompatConfig extends EmojiCompat.Config {
    public BundledEmojiCompatConfig(Context context) {
        super(callback -> callback.onFailed(new IllegalStateException("no bundled emoji font")));
    }
}
