package com.brarinor.data.model.user;

import com.squareup.moshi.Json;

import java.util.List;

/**
 * The signed-in user, as GET v1/users/@me returns it. A plain Java class: Moshi reads it with its
 * reflective class adapter, so it needs no generated one.
 */
public final class BrarinorUserResponse {
  public String id;

  @Json(name = "display_name")
  public String displayName;

  public String email;

  /** ISO-8601 date and time with an offset. */
  @Json(name = "created_at")
  public String createdAt;

  public BrarinorAvatar avatar;

  /** The active subscriptions; empty for a free account. */
  public List<UltraSubscription> subscriptions;

  /** The platform accounts the user connected. */
  public List<Connection> connections;

  /** The platforms whose clips are synced. */
  @Json(name = "synced_platforms")
  public List<String> syncedPlatforms;
}
