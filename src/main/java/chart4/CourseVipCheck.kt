/*
 * Runs haveVip only when the course key's stored permission state is granted; none, expired or any
 * unknown state runs other, so an expired course is handled the same as one with no permission.
 */
package chart4

import android.annotation.SuppressLint
import chart4.ChartPermissionChecker.Companion.GLIDE_PERMISSION_EXPIRE
import chart4.ChartPermissionChecker.Companion.GLIDE_PERMISSION_GRANTED
import chart4.ChartPermissionChecker.Companion.GLIDE_PERMISSION_NONE

@SuppressLint("CheckResult")
inline fun checkVipCourse(courseNo:String,haveVip:()->Unit,other:()->Unit){

    when(ChartPermissionChecker.getPermissionValue(courseNo)){
        GLIDE_PERMISSION_NONE-> {
            other.invoke()
        }
        GLIDE_PERMISSION_GRANTED->{
            haveVip.invoke()
        }
        GLIDE_PERMISSION_EXPIRE->{
            other.invoke()
        }
        else->{
            other.invoke()
        }
    }
}
