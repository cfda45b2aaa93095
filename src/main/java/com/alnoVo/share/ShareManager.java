package com.alnoVo.share;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

/**
 * Shares through the system share sheet.
 */
public class ShareManager {

    private static ShareManager instance;

    public static synchronized ShareManager getInstance(Context context) {
        if (instance == null) {
            instance = new ShareManager();
        }
        return instance;
    }

    /**
     * Opens the share sheet with the content's title as subject and its description (or its text
     * and link) as the text.
     */
    public void share(Context context, ShareContent content) {
        String text = content.getDescription();
        if (TextUtils.isEmpty(text)) {
            text = content.getContent();
            if (content.getType() == ShareContent.Type.ST_WEBPAGE && !TextUtils.isEmpty(content.getUrl())) {
                text = (text == null ? "" : text + " ") + content.getUrl();
            }
        }
        Intent send = new Intent(Intent.ACTION_SEND)
                .setType("text/plain")
                .putExtra(Intent.EXTRA_SUBJECT, content.getTitle())
                .putExtra(Intent.EXTRA_TEXT, text);
        Intent chooser = Intent.createChooser(send, content.getTitle());
        if (!(context instanceof Activity)) {
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(chooser);
    }
}
