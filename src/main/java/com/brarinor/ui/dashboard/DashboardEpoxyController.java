/*
 * Turns each paged Clip into a ClipItemModel for an Epoxy list, and routes the model's share and
 * video clicks to the two callbacks passed to the constructor. The paging base class calls
 * buildItemModel once per position. A missing clip is drawn from an empty Clip, and each model
 * gets an id made from the clip's id.
 */
package com.brarinor.ui.dashboard;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.paging3.PagingDataEpoxyController;
import com.brarinor.data.model.clips.Clip;

import app.clip.dashboard.ClipItemModel;

import kotlin.Triple;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DashboardEpoxyController extends PagingDataEpoxyController<Clip> {

    private final Function1<Triple<String, String, String>, Unit> onShareClicked;
    private final Function1<Triple<String, String, String>, Unit> onVideoClicked;

    public DashboardEpoxyController(Function1<? super Triple<String, String, String>, Unit> onShareClicked, Function1<? super Triple<String, String, String>, Unit> onVideoClicked) {
        super();
        // The cast through raw Function1 lets the wildcard-typed argument be stored in the exactly
        // typed field; the cast is unchecked at runtime.
        this.onShareClicked = (Function1<Triple<String, String, String>, Unit>) (Function1) onShareClicked;
        this.onVideoClicked = (Function1<Triple<String, String, String>, Unit>) (Function1) onVideoClicked;
    }

    @Override
    public EpoxyModel<?> buildItemModel(int currentPosition, com.brarinor.data.model.clips.Clip clip) {
        // A null item, such as a paging placeholder, is drawn from a new empty Clip so the model
        // always has data to bind.
        var m = new ClipItemModel(clip == null ? new com.brarinor.data.model.clips.Clip() : clip, new Function1<Triple<String, String, String>, Unit>() {
            @Override
            public Unit invoke(Triple<String, String, String> clip) {
                onShareClicked.invoke(clip);
                return Unit.INSTANCE;
            }
        }, new Function1<Triple<String, String, String>, Unit>() {
            @Override
            public Unit invoke(Triple<String, String, String> clip) {
                onVideoClicked.invoke(clip);
                return Unit.INSTANCE;
            }
        });
        // For example, a clip with id 42 gets "clip42". Every null item gets "clipnull", so
        // placeholders share one id.
        m.id("clip" + (clip != null ? clip.getId() : null));
        return m;
    }
}
