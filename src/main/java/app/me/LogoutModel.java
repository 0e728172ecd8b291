/*
 * Sends a logout request for a user and token through the Jupiter service and returns the server's
 * string result as an RxJava 2 Observable.
 */
package app.me;

import app.domain.ApiServices;
import com.nortevio.mvp.framework.model.BaseModel;
import com.soltetec.user.data.LogoutDataRequest;
import com.sina.ggt.httpprovider.entity.Result;

import io.reactivex.Observable;

public class LogoutModel extends BaseModel {

    public Observable<Result<String>> logout(String userId,String tokenId){
        return ApiServices.getJupiterService().logoutToken(new LogoutDataRequest(userId, tokenId));
    }
}
