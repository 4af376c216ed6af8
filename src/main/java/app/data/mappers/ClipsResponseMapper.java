package app.data.mappers;

import d.h_2;

@h_2(d1 = "\0\u0018\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\b\u0007\u0018\u00002\u00020\u0001B\u0007\b\u0007\u00a2\u0006\u0002\u0010\u0002J\u0010\u0010\u0003\u001a\u0004\u0018\u00010\u00042\u0006\u0010\u0005\u001a\u00020\u0006\u00a8\u0006\u0007", d2 = {"Lcom/brarinor/data/mappers/BrarinorClipsResponseToClip;", "", "()V", "map", "Lcom/brarinor/data/model/clips/Clip;", "from", "Lcom/brarinor/data/model/clips/BrarinorClipsResponse;", "app_release" }, mv = { 1, 5, 1 }, xi = 48)
public final class ClipsResponseMapper {
}
