/*
 * Last-request store tied to LastRequestType.USER_PROFILE, which passes the given DAO straight
 * through to BaseLastRequestStore.
 */
package app.data.user;

import app.data.dao.LastRequestDao;
import app.client.data.repository.store.BaseLastRequestStore;
import app.client.data.request.LastRequestType;

public final class UserLastRequestStore extends BaseLastRequestStore {
   public UserLastRequestStore(LastRequestDao dao) {
      super(LastRequestType.USER_PROFILE, dao);
   }
}
