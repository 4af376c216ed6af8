package app.data.mappers;

import com.brarinor.data.model.user.BrarinorAvatar;
import com.brarinor.data.model.user.BrarinorUserResponse;

import java.util.Collection;

import kotlin.jvm.internal.Intrinsics;

import org.threeten.bp.OffsetDateTime;
import org.threeten.bp.format.DateTimeFormatter;
import org.threeten.bp.temporal.TemporalQuery;

import app.data.model.BrarinorUser;

public final class BrarinorUserResponseMapper {

  public final BrarinorUser map(final BrarinorUserResponse from) {
    Intrinsics.checkNotNullParameter(from, "from");
    Long id = from.id == null ? null : Long.parseLong(from.id);
    if (id == null) return null;
    long idvl = id;
    String name = from.displayName == null ? "" : from.displayName;
    String email = from.email;
    String id2 = from.createdAt;
    TemporalQuery<OffsetDateTime> key = OffsetDateTime.FROM;
    DateTimeFormatter formatter = DateTimeFormatter.ISO_OFFSET_DATE_TIME;
    Intrinsics.checkNotNullExpressionValue(formatter, "formatter");
    OffsetDateTime createdAt = id2 == null ? null : formatter.parse(id2, key);
    BrarinorAvatar avatar = from.avatar;
    String avatarUrl = avatar == null ? null : avatar.url;
    Collection subscriptions = from.subscriptions;
    Boolean isPro = subscriptions == null ? null : Boolean.valueOf(!subscriptions.isEmpty());
    java.util.List<String> connected = from.connections == null ? null : new java.util.ArrayList<>();
    if (connected != null) for (com.brarinor.data.model.user.Connection c : from.connections) connected.add(c.getType());
    return new app.data.model.BrarinorUser(idvl, "me", name, email, createdAt, avatarUrl, isPro, true, connected, from.syncedPlatforms);
  }

}
