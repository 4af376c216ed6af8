package app.data.mappers;

import com.brarinor.data.model.user.BrarinorAvatar;
import com.brarinor.data.model.user.BrarinorUserResponse;

import d.h_2;
import d.v.c.i_2;

import java.util.Collection;

import p.b.a.v.l_2;

import app.data.model.BrarinorUser;

@h_2(d1 = "\0\u0018\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\b\u0007\u0018\u00002\u00020\u0001B\u0007\b\u0007\u00a2\u0006\u0002\u0010\u0002J\u0010\u0010\u0003\u001a\u0004\u0018\u00010\u00042\u0006\u0010\u0005\u001a\u00020\u0006\u00a8\u0006\u0007", d2 = {"Lcom/brarinor/data/mappers/BrarinorUserResponseToBrarinorUser;", "", "()V", "map", "Lcom/brarinor/data/entities/BrarinorUser;", "from", "Lcom/brarinor/data/model/user/BrarinorUserResponse;", "app_release" }, mv = { 1, 5, 1 }, xi = 48)
public final class BrarinorUserResponseMapper {

  public final BrarinorUser map(final BrarinorUserResponse from) {
    i_2.e(from, "from");
    Long id = from.id == null ? null : Long.parseLong(from.id);
    if (id == null) return null;
    long idvl = id;
    String name = from.displayName == null ? "" : from.displayName;
    String email = from.email;
    String id2 = from.createdAt;
    l_2<p.b.a.i_2> key = p.b.a.i_2.r;
    p.b.a.t.b formatter = p.b.a.t.b.k;
    d.a.a.a.t0.m.j1.a.C0(formatter, "formatter");
    p.b.a.i_2 createdAt = formatter.b(id2, p.b.a.i_2.r);
    BrarinorAvatar avatar = from.avatar;
    String avatarUrl = avatar == null ? null : avatar.url;
    Collection subscriptions = from.subscriptions;
    Boolean isPro = subscriptions == null ? null : Boolean.valueOf(!subscriptions.isEmpty());
    return new app.data.model.BrarinorUser(idvl, "me", name, email, createdAt, avatarUrl, isPro, true);
  }

}
