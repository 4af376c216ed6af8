package app.ui.clip;

import com.google.android.exoplayer2.ExoPlaybackException;

import d.h_2;

import i.d.a.b.a1;
import i.d.a.b.b1;
import i.d.a.b.i1;
import i.d.a.b.j2.r0;
import i.d.a.b.k1;
import i.d.a.b.l1;
import i.d.a.b.y1;

import java.util.List;

@h_2(
        d1 = {"\u0000\u0017\n\u0000\n\u0002\u0018\u0002\n\u0000\n\u0002\u0010\u0002\n\u0000\n\u0002\u0010\b\n\u0000*\u0001\u0000\b\n\u0018\u00002\u00020\u0001J\u0010\u0010\u0002\u001a\u00020\u00032\u0006\u0010\u0004\u001a\u00020\u0005H\u0016¨\u0006\u0006"},
        d2 = {"com/brarinor/ui/clip/ClipFragment$playbackStateListener$1", "Lcom/google/android/exoplayer2/Player$EventListener;", "onPlaybackStateChanged", "", "playbackState", "", "app_release"},
        mv = {1, 5, 1},
        xi = 48
)
public final class PlaybackStateListener implements k1.c {
    @Override
    public void b() {
        l1.q(this);
    }

    @Override
    public void H(y1 timeline, int reason) {
        l1.t(this, timeline, reason);
    }

    @Override
    public void N(int value) {
        // Playback state changes need no handling here.
    }

    @Override
    public void O(boolean playWhenReady, int reason) {
        l1.h(this, playWhenReady, reason);
    }

    @Override
    public void Q(r0 trackGroups, i.d.a.b.l2.l_2 trackSelections) {
        l1.v(this, trackGroups, trackSelections);
    }

    @Override
    public void S(b1 playbackParameters) {
        l1.g(this, playbackParameters);
    }

    @Override
    public void V(boolean loading) {
        l1.r(this, loading);
    }

    @Override
    public void X(i1 mediaMetadata) {
        l1.i(this, mediaMetadata);
    }

    @Override
    public void b0(k1 player, k1.d_2 events) {
        l1.b(this, player, events);
    }

    @Override
    public void e(k1.f_2 oldPosition, k1.f_2 newPosition, int reason) {
        l1.o(this, oldPosition, newPosition, reason);
    }

    @Override
    public void f(int value) {
        l1.k(this, value);
    }

    @Override
    public void g(boolean playWhenReady, int reason) {
        l1.m(this, playWhenReady, reason);
    }

    @Override
    public void i(boolean playbackSuppressed) {
        l1.e(this, playbackSuppressed);
    }

    @Override
    public void j(int value) {
        l1.n(this, value);
    }

    @Override
    public void j0(boolean shuffleModeEnabled) {
        l1.d(this, shuffleModeEnabled);
    }

    @Override
    public void p(List cues) {
        l1.s(this, cues);
    }

    @Override
    public void s(y1 timeline, Object manifest, int reason) {
        l1.u(this, timeline, manifest, reason);
    }

    @Override
    public void t(int value) {
        l1.p(this, value);
    }

    @Override
    public void u(ExoPlaybackException error) {
        l1.l(this, error);
    }

    @Override
    public void x(boolean isLoading) {
        l1.c(this, isLoading);
    }

    @Override
    public void y(a1 mediaItem, int reason) {
        l1.f(this, mediaItem, reason);
    }

    @Override
    public void z(k1.b flags) {
        l1.a(this, flags);
    }
}
