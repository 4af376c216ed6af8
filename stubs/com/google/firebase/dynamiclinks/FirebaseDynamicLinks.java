/*
 * Stand-in for Firebase Dynamic Links, which can't run here (it needs the app's Firebase project, which
 * the tree doesn't hold). Only the members the app calls: a long dynamic link
 * (https://<domain>.page.link/?link=<deep link>&...) in the intent's data resolves to its deep link; an
 * intent without one resolves to no link (a null result), as the service answers.
 */
package com.google.firebase.dynamiclinks;

import android.content.Intent;
import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseDynamicLinks {
    private static final FirebaseDynamicLinks INSTANCE = new FirebaseDynamicLinks();

    public static FirebaseDynamicLinks getInstance() {
        return INSTANCE;
    }

    public Task<PendingDynamicLinkData> getDynamicLink(Intent intent) {
        Uri data = intent == null ? null : intent.getData();
        String link = data == null || data.isOpaque() ? null : data.getQueryParameter("link");
        return Tasks.forResult(link == null ? null : new PendingDynamicLinkData(Uri.parse(link)));
    }
}
