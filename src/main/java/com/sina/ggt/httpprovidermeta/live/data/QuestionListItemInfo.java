/*
 * One entry in the question list: who asked and when, the question itself, the answer with its
 * teacher details and timestamps, and status flags. Replies use the same class and nest in
 * answers, so a thread forms a tree of these objects.
 */
package com.sina.ggt.httpprovidermeta.live.data;

import java.util.List;

public class QuestionListItemInfo {
    public int id;
    public String qualification;
    public String periodNo;
    public String roomNo;
    public long companyId;
    public String userName;
    public String userToken;
    public long askTime;
    public String nickName;
    public String userPhoto;
    public String question;
    public int status;
    public String answerImage;
    public String specifyTeacher;
    public String answer;
    public long answerTime;
    public int deleteFlg;
    public String teacherPhoto;
    public String teacherNo;
    public String teacherName;
    public String teacherRealName;
    public String specifyTeacherName;
    public String specifyTeacherPhoto;
    public String recallNo;
    public long createTime;
    public int recallFlg;
    //回复也是用这个类
    public List<QuestionListItemInfo> answers;
}
