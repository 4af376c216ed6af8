package app.data.user;

import app.data.dao.LastRequestDao;
import app.client.data.repository.store.BaseLastRequestStore;
import app.client.data.request.LastRequestType;
import kotlin.Metadata;

@Metadata(
   mv = {1, 5, 1},
   k = 1,
   d1 = {"\u0000\u0012\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0002\b\u0002\u0018\u00002\u00020\u0001B\u000f\b\u0007\u0012\u0006\u0010\u0002\u001a\u00020\u0003¢\u0006\u0002\u0010\u0004¨\u0006\u0005"},
   d2 = {"Lcom/brarinor/data/repositories/user/BrarinorUsersLastRequestStore;", "Lcom/brarinor/data/repositories/lastrequests/EntityLastRequestStore;", "dao", "Lcom/brarinor/data/daos/LastRequestDao;", "(Lcom/brarinor/data/daos/LastRequestDao;)V", "app_release"},
   xi = 48
)
public final class UserLastRequestStore extends BaseLastRequestStore {
   public UserLastRequestStore(LastRequestDao dao) {
      super(LastRequestType.USER_PROFILE, dao);
   }
}
