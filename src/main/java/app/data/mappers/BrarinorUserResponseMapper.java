/*
 * Turns a BrarinorUserResponse into the stored user model for the signed-in account, or returns
 * null when the response has no id.
 */
package app.data.mappers;

import com.brarinor.data.model.user.BrarinorAvatar;
import com.brarinor.data.model.user.BrarinorUserResponse;

import java.util.Collection;

import kotlin.jvm.internal.Intrinsics;

import org.threeten.bp.OffsetDateTime;
import org.threeten.bp.format.DateTimeFormatter;

import app.data.model.BrarinorUser;

public final class BrarinorUserResponseMapper {

  public final BrarinorUser map(final BrarinorUserResponse from) {
    Intrinsics.checkNotNullParameter(from, "from");
    // parseLong throws NumberFormatException for a non-numeric id; "42" becomes 42.
    Long id = from.id == null ? null : Long.parseLong(from.id);
    if (id == null) return null;
    String name = from.displayName == null ? "" : from.displayName;
    String email = from.email;
    String createdAtText = from.createdAt;
    DateTimeFormatter formatter = DateTimeFormatter.ISO_OFFSET_DATE_TIME;
    Intrinsics.checkNotNullExpressionValue(formatter, "formatter");
    // Text without an offset makes parse throw.
    OffsetDateTime createdAt = createdAtText == null ? null : formatter.parse(createdAtText, OffsetDateTime.FROM);
    BrarinorAvatar avatar = from.avatar;
    String avatarUrl = avatar == null ? null : avatar.url;
    Collection subscriptions = from.subscriptions;
    // A non-empty list gives true, an empty list gives false and a null list gives null.
    Boolean isPro = subscriptions == null ? null : Boolean.valueOf(!subscriptions.isEmpty());
    java.util.List<String> connected = from.connections == null ? null : new java.util.ArrayList<>();
    if (connected != null) for (com.brarinor.data.model.user.Connection c : from.connections) connected.add(c.getType());
    // A fixed username of "me" and isMe true make this the row that observeMe emits.
    return new app.data.model.BrarinorUser(id, "me", name, email, createdAt, avatarUrl, isPro, true, connected, from.syncedPlatforms);
  }

}
