/*
 * Shows the login screen as a one-page tab pager and asks for runtime permissions when it opens.
 * initData casts the base class binding into mBinding, sets a transparent, immersive status bar
 * and builds the pager adapter. onCreate then fills the indicator titles and checks permissions.
 * The permission result comes back through onRequestPermissionsResult under the request code held
 * in MY_PERMISSIONS.
 */
package com.sellavel.dd.ui.register;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.content.ContextCompat;
import android.view.WindowManager;
import android.widget.Toast;

import com.sellavel.dd.R;
import com.sellavel.dd.databinding.ActivityRegisterBinding;
import com.sellavel.dd.ui.common.BaseActivity;
import com.sellavel.dd.ui.utils.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

public class RegisterActivity extends BaseActivity {
    /**
     * dataBinding
     */
    public ActivityRegisterBinding mBinding;
    /**
     * Pager adapter built in adapter(); its page count and pages come straight from mFragments.
     */
    private FragmentPagerAdapter mAdapter;
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    /**
     * Tab titles for the indicator, one per page in mFragments and in the same order.
     */
    private List<String> mDatas = new ArrayList<>();
    /**
     * Request code passed to requestPermissions; onRequestPermissionsResult matches it with a
     * literal case 1, so changing this value means changing that case as well.
     */
    private int MY_PERMISSIONS=1;
    @Override
    public int getLayoutId() {

        return R.layout.activity_register;
    }
    /**
     * 初始化标题
     */
    public void initActionBar() {
        super.initActionBar();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mBinding is read here, so it must already hold the binding that initData casts from vdb
        // by the time super.onCreate returns.
        mDatas.add("登录");
        mBinding.indicator.setTabItemTitles(mDatas);
        getPermissions();
    }
    private void getPermissions(){
        // Asks only when at least one of these five permissions is missing; the request then lists
        // six, adding WRITE_EXTERNAL_STORAGE, which is not part of this check.
        if (ActivityCompat.checkSelfPermission(this,Manifest.permission.ACCESS_COARSE_LOCATION)!= PackageManager.PERMISSION_GRANTED
                || ActivityCompat.checkSelfPermission(this,Manifest.permission.ACCESS_FINE_LOCATION)!= PackageManager.PERMISSION_GRANTED
                || ActivityCompat.checkSelfPermission(this,Manifest.permission.READ_PHONE_STATE)!= PackageManager.PERMISSION_GRANTED
                || ActivityCompat.checkSelfPermission(this,Manifest.permission.READ_EXTERNAL_STORAGE)!= PackageManager.PERMISSION_GRANTED
                || ActivityCompat.checkSelfPermission(this,Manifest.permission.CAMERA)!= PackageManager.PERMISSION_GRANTED)

        {
            Toast.makeText(getApplicationContext(),"没有权限,请手动开启定位权限",Toast.LENGTH_SHORT).show();
            // 申请一个（或多个）权限，并提供用于回调返回的获取码（用户定义）
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION,Manifest.permission.ACCESS_FINE_LOCATION,Manifest.permission.READ_PHONE_STATE,Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE}, MY_PERMISSIONS);
        }
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            // requestCode即所声明的权限获取码，在requestPermissions时传入
            case 1:
                // Only the first result, coarse location, is inspected; a denial of any later
                // permission in the array shows no toast.
                if (grantResults.length > 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED)
                {
                    // 没有获取到权限，做特殊处理
                    Toast.makeText(getApplicationContext(), "获取权限失败，请手动开启", Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                break;
        }
    }
    @Override
    public void initData() {
        super.initData();
        StatusBarUtil.setColor(RegisterActivity.this, ContextCompat.getColor(RegisterActivity.this, R.color.transparent), 0f);
        StatusBarUtil.immersive(RegisterActivity.this,0f);
        StatusBarUtil.setDarkMode(RegisterActivity.this, false);
        // Must run before adapter(), which dereferences mBinding to attach the pager and
        // indicator.
        mBinding = (ActivityRegisterBinding) vdb;
        // The translucent status flag exists only from KitKat on, so older devices skip it.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT)
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        adapter();
    }
    public void  adapter(){
        // The pager holds a single login page, so getCount returns 1.
        mFragments.add(DengLuFragment.getInstance());
        mAdapter = new FragmentPagerAdapter(getSupportFragmentManager()){
            @Override
            public int getCount() {
                return mFragments.size();
            }

            @Override
            public Fragment getItem(int position) {
                return mFragments.get(position);
            }
        };
        mBinding.vpRegister.setAdapter(mAdapter);
        // The indicator is bound only after the adapter is set, so it can read the page count; it
        // starts on page 0.
        mBinding.indicator.setViewPager(mBinding.vpRegister, 0);
        mBinding.vpRegister.setOffscreenPageLimit(2); //设置预加载
    }
    public void setpage() {
        // Rebinds the indicator to the pager and resets the selection to the first page.
        mBinding.indicator.setViewPager(mBinding.vpRegister, 0);
    }
}
