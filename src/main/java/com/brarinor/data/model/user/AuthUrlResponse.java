package com.brarinor.data.model.user;

/** The sign-in page of one provider, which redirects to the redirect_uri given with a token. */
public final class AuthUrlResponse {
  public String url;
}
