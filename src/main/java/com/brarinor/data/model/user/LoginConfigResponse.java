package com.brarinor.data.model.user;

import com.squareup.moshi.Json;

/** Which sign-in options the backend offers besides the providers. */
public final class LoginConfigResponse {
  @Json(name = "email_login")
  public boolean emailLogin;
}
