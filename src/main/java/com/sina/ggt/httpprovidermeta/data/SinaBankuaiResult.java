package com.sina.ggt.httpprovidermeta.data;

public class SinaBankuaiResult<T> extends SinaResult<T> {

    /*
       {
         "code": 0,
         "message": "Success",
         "data": [
           {
             "PlateCode": "BK0612",
             "PlateName": "次新股2017年6月全军覆没"
           },
           {
             "PlateCode": "BK0610",
             "PlateName": "战略性新兴产业2017上半年崩溃"
           }
         ]
       }

      {
       "code": 50001,
       "message": "Error!"
       }

     */

    public int code;
}
