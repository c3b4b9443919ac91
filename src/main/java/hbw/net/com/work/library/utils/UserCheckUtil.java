/*
 * Refreshes the logged-in user in C.userAction by asking the server for data matching its phone
 * number, then records the result locally. newInstance sets the options and sends the request at
 * once. The response handler copies fields onto C.userAction, and SaveRefult then inserts or
 * updates a Tuser row, stores the user under "userLogin" and calls the listener. C.dbManager must
 * be ready before construction, because daoSession is taken in a field initializer.
 */
package hbw.net.com.work.library.utils;

import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSON;

import hbw.net.com.work.Sqlite.Field.DaoSession;
import hbw.net.com.work.Sqlite.Field.Tuser;
import hbw.net.com.work.Sqlite.Field.TuserDao;
import hbw.net.com.work.library.config.ApiUrl;
import hbw.net.com.work.library.config.C;

import java.util.List;
import java.util.Map;

public class UserCheckUtil {
    private Context mContext;
    private boolean isRemember;
    private UserChangeLinter changeLinter;
    private DaoSession daoSession = C.dbManager.getDaoSession();

    public static UserCheckUtil newInstance(Context context, boolean isRemember, UserChangeLinter changeLinter) {
        UserCheckUtil ucf = new UserCheckUtil(context);
        ucf.setRemember(isRemember);
        ucf.setChangeLinter(changeLinter);
        ucf.BindByPhone();
        return ucf;
    }

    public UserCheckUtil(Context context) {
        mContext = context;
    }

    public void setRemember(boolean isRemember) {
        this.isRemember = isRemember;
    }

    public void setChangeLinter(UserChangeLinter changeLinter) {
        this.changeLinter = changeLinter;
    }

    private void BindByPhone() {

        // With no user, nothing is sent and the listener is never called.
        if(C.userAction == null){ return;}
        Http http = new Http();
        http.MeType = 1;
        http.jsonType = true;
        // Rid comes from C.qiuRegion when that is set, and otherwise from C.qiuGridAction, which
        // must then be non-null.
        http.AddPost("Rid", (C.qiuRegion!=null)?C.qiuRegion.getRid():C.qiuGridAction.getRid());
        http.AddPost("Phone", C.userAction.getPhone());
        http.AddPost("sign", http.Sign());
        http.Url(ApiUrl.BindBySinPhone());
        http.AddHttpRequest(new Http.HttpRequest() {
            @Override
            public void run(String text, Map<String, Object> obj) {
                // A null obj still leads to SaveRefult, so local saving and the listener run even
                // without a parsed response.
                if(obj == null){
                    SaveRefult();
                    return;
                }
                if (obj.get("code").toString().equals("200")) {
                    List<Map<String, String>> body = (List<Map<String, String>>) obj.get("body");
                    // When several records come back, the last one is used, and an empty body
                    // clears every field to an empty string. A code other than "200" leaves
                    // C.userAction unchanged but still reaches SaveRefult.
                    if (body.size() > 0 ) {
                        Map<String ,String> userData = body.get(body.size()-1);
                        C.userAction.setCage(userData.get("Cage"));
                        C.userAction.setCcode(userData.get("Ccode"));
                        C.userAction.setCname(userData.get("Cname"));
                        C.userAction.setCphone(userData.get("Cphone"));
                        C.userAction.setCsex(userData.get("Csex"));
                        C.userAction.setQRcode(userData.get("QRcode"));
                        C.userAction.setCpath(userData.get("Cpath"));
                    }else{
                        C.userAction.setCage("");
                        C.userAction.setCcode("");
                        C.userAction.setCname("");
                        C.userAction.setCphone("");
                        C.userAction.setCsex("");
                        C.userAction.setQRcode("");
                        C.userAction.setCpath("");
                    }
                    C.storage.Set("userLogin", C.userAction).commit();
                    Log.i("userAction", JSON.toJSONString(C.userAction));
                }
                SaveRefult();
            }
        });
        http.fetch();
    }

    /**
     * A missing row is inserted only when isRemember is set. An existing row is updated whatever
     * isRemember is, with Uid and user name but not the avatar. The user is then written under
     * "userLogin" in the default SharedStorage file, and the listener runs last.
     */
    private void SaveRefult(){

        TuserDao userDataDao = daoSession.getTuserDao();
        Tuser findData = userDataDao.queryBuilder().where(TuserDao.Properties.Uid.eq(C.userAction.getId())).unique();
        if (findData == null && isRemember) {
            Tuser tuser = new Tuser();
            tuser.setUid(C.userAction.getId());
            tuser.setUserName(C.userAction.getPhone());
            tuser.setAvatar(C.userAction.getCpath());
            userDataDao.insert(tuser);
        }
        if (findData != null) {
            findData.setUid(C.userAction.getId());
            findData.setUserName(C.userAction.getPhone());
            userDataDao.update(findData);
        }
        SharedStorage storage = new SharedStorage(mContext);
        storage.Set("userLogin", C.userAction);
        storage.commit();
        if (changeLinter != null) {
            changeLinter.Run();
        }
    }

    public interface UserChangeLinter {
        public void Run();
    }
}
