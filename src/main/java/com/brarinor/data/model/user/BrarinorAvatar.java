package com.brarinor.data.model.user;

/** The user's picture. */
public final class BrarinorAvatar {
  public String url;
}
