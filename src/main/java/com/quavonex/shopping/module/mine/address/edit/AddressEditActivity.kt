/*
 * Lets the user create or edit a delivery address and send it to the server. initData copies the
 * launch extras into fields. onCreate builds the screen, prefills the inputs when from is
 * "update", and turns a bundled city file into three parallel lists for the region picker.
 * saveAddress checks the inputs in a fixed order and sends them through
 * ShopApiClient.updateAddress with an AddressLoadSubscriber around the presenter, while
 * showAddress, onDeleteSuccess and showError report the outcome. In check mode the screen runs for
 * a result and hands back the saved address as JSON, and back press asks for confirmation before
 * leaving.
 */
package com.quavonex.shopping.module.mine.address.edit

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.widget.EditText
import android.widget.TextView
import android.view.View
import androidx.core.content.ContextCompat
import app.base.ErrorInfo
import app.base.ShopApiClient
import app.mine.address.mvp.AddressEditContract
import app.mine.address.mvp.AddressEditPresenter
import app.mine.address.mvp.AddressEditView
import app.mine.address.mvp.AddressLoadSubscriber
import app.mine.address.mvp.DeleteConfirmListener
import app.mine.address.mvp.LocationPickerListener
import app.mine.address.mvp.SaveAddressClickListener
import app.toast.ToastUtils
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import com.google.gson.Gson
import com.quavonex.shopping.R
import com.quavonex.shopping.SWidget.CustomCancelPopupView
import com.quavonex.shopping.SWidget.SwitchView
import com.quavonex.shopping.base.AbsMVPActivity
import com.quavonex.shopping.net.result.AddressResult
import com.lxj.xpopup.core.PopupInfo
import org.json.JSONArray
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader

class AddressEditActivity : AbsMVPActivity<AddressEditContract>(), AddressEditView, SwitchView.OnSwitchListener {

    /**
     * Default flag as sent to the server, 1 for default and 0 otherwise. It is kept in step with
     * the switch by onSwitched.
     */
    private var isDefault = 0
    private var needIdCard = false
    private var checkMode = false

    /**
     * Top level of the picker data, one entry per province in file order.
     */
    private var provinces: List<JsonBean> = mutableListOf()
    /**
     * districts[i][j] holds the districts of city j of province i. Its indices run parallel to
     * cities and provinces, which the three-level picker needs.
     */
    private val districts = mutableListOf<MutableList<MutableList<JsonBean.CityBean.District>>>()
    private val cities = mutableListOf<MutableList<JsonBean.CityBean>>()

    private var receiverName = ""
    private var telephone = ""
    private var addressDetail = ""
    private var idNumber = ""
    private var location = ""
    /**
     * The id of the address being edited, taken from the extras. It stays empty when no address_id
     * was passed.
     */
    var addressId = ""

    /**
     * Region ids are sent unchanged in saveAddress. They are public so code outside this class can
     * replace them.
     */
    var countryId = ""
    var zoneId = ""
    var cityId = ""
    var districtId = ""

    private var from = ""
    /**
     * These start at 1 and are set again on each save: 0 when the value equals the one the screen
     * was opened with, 1 otherwise.
     */
    private var telephoneChanged = 1
    private var idNumberChanged = 1


    companion object {

        // Accessors for the picker, delete and back listeners outside this class.
        @JvmStatic
        fun getProvinces(activity: AddressEditActivity) = activity.provinces

        @JvmStatic
        fun getCities(activity: AddressEditActivity) = activity.cities

        @JvmStatic
        fun getDistricts(activity: AddressEditActivity) = activity.districts

        @JvmStatic
        fun fetchPresenter(activity: AddressEditActivity) = activity.presenter

        /** Leaves the screen the way back would without the popup. */
        @JvmStatic
        fun invokeOnBackPressed(activity: AddressEditActivity) = activity.leave()

        /**
         * Never puts a "from" extra, so initData falls back to "update" and onCreate prefills the
         * form with these values.
         */
        fun startWithDetail(activity: Activity,name: String?,countryId: String?, zoneId: String?,
                            cityId: String?, districtId: String?,telePhone: String?, idNumber: String?,
                            addressDetail: String?, addressId: String?,location: String?,needIdCardCheck: Boolean,
                            isDefault: Int,isCheck: Boolean) {
            val intent = Intent(activity, AddressEditActivity::class.java).apply {
                putExtra("name", name)
                putExtra("country_id", countryId)
                putExtra("zone_id", zoneId)
                putExtra("city_id", cityId)
                putExtra("district_id", districtId)
                putExtra("telephone", telePhone)
                putExtra("id_number", idNumber)
                putExtra("address_1", addressDetail)
                putExtra("address_id", addressId)
                putExtra("location", location)
                putExtra("need_id", needIdCardCheck)
                putExtra("is_default", isDefault)
                putExtra("isCheck", isCheck)
            }
            // Only check mode waits for a result under request code 1028. showAddress answers it
            // with result code 1032.
            if (isCheck) {
                activity.startActivityForResult(intent, 1028)
            } else {
                activity.startActivity(intent)
            }
        }

        /**
         * Passes no address fields. Unless from is "update", the form opens empty, and since no
         * name extra exists the add title is shown.
         */
        fun startForFrom(activity: Activity,from: String,needIdCardCheck: Boolean, isCheck: Boolean) {
            val intent = Intent(activity, AddressEditActivity::class.java).apply {
                putExtra("from", from)
                putExtra("need_id", needIdCardCheck)
                putExtra("isCheck", isCheck)
            }
            if (isCheck) {
                activity.startActivityForResult(intent, 1028)
            } else {
                activity.startActivity(intent)
            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_edit_address)
        // A missing or empty name extra picks the add title, and any name picks the edit title.
        // The save label depends only on checkMode.
        if (TextUtils.isEmpty(intent.getStringExtra("name"))) {
            setToolbarTitle(getString(R.string.add_delivery_address))
            findViewById<TextView>(R.id.tv_address_edit_save).text = if (checkMode) "保存并使用" else "保存"
        } else {
            setToolbarTitle("编辑收货地址")
            findViewById<TextView>(R.id.tv_address_edit_save).text = if (checkMode) "保存并使用" else "保存"
        }
        setStatusBar(ContextCompat.getColor(this, com.mr.sdk.R.color.white))
        // Prefill and the extra button in the top-right text view only appear in update mode. That
        // includes a startForFrom call whose from is "update".
        if (from == "update") {
            findViewById<EditText>(R.id.et_address_edit_receiver).setText(receiverName)
            findViewById<EditText>(R.id.et_address_edit_phone).setText(telephone)
            findViewById<TextView>(R.id.et_address_edit_location).text = location
            findViewById<EditText>(R.id.et_address_edit_detail).setText(addressDetail)
            findViewById<EditText>(R.id.et_address_id).setText(idNumber)
            findViewById<TextView>(R.id.tv_default_right).text = getString(R.string.tv_address_edit_title_right_default)
            findViewById<TextView>(R.id.tv_default_right).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_default_right).setOnClickListener(SaveAddressClickListener(this))
        }
        // One listener class serves both views. The first argument tells them apart: 0 for the
        // location field, 1 for save.
        findViewById<TextView>(R.id.et_address_edit_location).setOnClickListener(AddressEditClickListener(0, this))
        findViewById<TextView>(R.id.tv_address_edit_save).setOnClickListener(AddressEditClickListener(1, this))

        // Reads citys.json from assets line by line into one string. Line breaks are dropped,
        // which JSON parsing does not need.
        val getDate = StringBuilder()

        try {
            assets.open("citys.json").use { `is` ->
                BufferedReader(InputStreamReader(`is`)).use { resultStream ->
                    var resultStr: String?
                    while (resultStream.readLine().also { resultStr = it } != null) {
                        getDate.append(resultStr)
                    }
                }
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
        val alsProvinceLoader: MutableList<JsonBean> = ArrayList()

        // If the file was missing, the string is empty and JSONArray throws. The catch then leaves
        // the province list empty. Entities parsed before a failing element are kept.
        try {
            val data = JSONArray(getDate.toString())
            val gson = Gson()
            for (i in 0 until data.length()) {
                val entity: JsonBean = gson.fromJson(data.optJSONObject(i).toString(), JsonBean::class.java)
                alsProvinceLoader.add(entity)
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        val provinceList: MutableList<JsonBean> = alsProvinceLoader
        provinces = provinceList


        // For each province i, this adds cities[i] and districts[i] in the same order as its
        // cityList. The district lists are copied into new lists.
        for (i in provinceList.indices) {
            val alsCityLoader: MutableList<JsonBean.CityBean> = ArrayList()
            val alsDistrictLoader: MutableList<MutableList<JsonBean.CityBean.District>> = ArrayList()
            for (j in provinceList[i].cityList.indices) {
                val city: JsonBean.CityBean = provinceList[i].cityList[j]
                alsCityLoader.add(city)

                val alsDsLoader: MutableList<JsonBean.CityBean.District> = ArrayList()
                alsDsLoader.addAll(provinceList[i].cityList[j].district)
                alsDistrictLoader.add(alsDsLoader)
            }
            cities.add(alsCityLoader)
            districts.add(alsDistrictLoader)
        }

        // The switch starts from the is_default extra, e.g. 1 shows it on. Later toggles update
        // isDefault through onSwitched.
        findViewById<SwitchView>(R.id.sv_btn).setCheck(isDefault == 1)
        findViewById<SwitchView>(R.id.sv_btn).setOnSwitchListener(this)

        // In check mode the message row and the divider below it are hidden.
        if (checkMode) {
            findViewById<TextView>(R.id.tv_msg).visibility = View.GONE
            findViewById<View>(R.id.v_split_line15).visibility = View.GONE
        } else {
            findViewById<TextView>(R.id.tv_msg).visibility = View.VISIBLE
            findViewById<View>(R.id.v_split_line15).visibility = View.VISIBLE
        }
    }


    override fun createPresenter(): AddressEditPresenter {
        return AddressEditPresenter(this)
    }

    override fun initData() {
        receiverName = intent.getStringExtra("name") ?: ""
        countryId = intent.getStringExtra("country_id") ?: ""
        zoneId = intent.getStringExtra("zone_id") ?: ""
        cityId = intent.getStringExtra("city_id") ?: ""
        districtId = intent.getStringExtra("district_id") ?: ""
        telephone = intent.getStringExtra("telephone") ?: ""
        addressDetail = intent.getStringExtra("address_1") ?: ""
        addressId = intent.getStringExtra("address_id") ?: ""
        location = intent.getStringExtra("location") ?: ""
        idNumber = intent.getStringExtra("id_number") ?: ""
        needIdCard = intent.getBooleanExtra("need_id", false)
        checkMode = intent.getBooleanExtra("isCheck", false)
        // With no "from" extra, this defaults to "update", so every detail-based launch counts as
        // an edit.
        from = intent.getStringExtra("from") ?: "update"
        isDefault = intent.getIntExtra("is_default", 0)
    }

    override fun onSwitched(isChecked: Boolean) {
        isDefault = if (isChecked) {
            1
        } else {
            0
        }
    }

    /**
     * Reads the form, stops at the first failed check with a toast, then sends the update.
     * receiverName and addressDetail are overwritten even when a check fails.
     */
    fun saveAddress() {
        receiverName = findViewById<EditText>(R.id.et_address_edit_receiver).text.toString()
        val selectLocation = findViewById<TextView>(R.id.et_address_edit_location).text.toString()

        addressDetail = findViewById<EditText>(R.id.et_address_edit_detail).text.toString().trim()

        val editPhone: String = findViewById<EditText>(R.id.et_address_edit_phone).text.toString()
        val realId = findViewById<EditText>(R.id.et_address_id).text.toString().trim()

        // A name of only spaces is blank and is rejected here, but a valid name is sent untrimmed.
        if (receiverName.isEmpty() || receiverName.isBlank()) {
            ToastUtils.showToast(hostActivity, getString(R.string.tip_receiver_name_empty))
            return
        }

        // Counts characters: 25 passes, 26 is rejected.
        if (receiverName.length > 25) {
            ToastUtils.showToast(hostActivity, getString(R.string.tip_receiver_name_is_over_max))
            return
        }

        if (editPhone.isEmpty()) {
            ToastUtils.showToast(hostActivity, getString(R.string.tip_telephone_name_empty))
            return
        }

        // The ID number is only required when the need_id extra was true.
        if (needIdCard && realId.isEmpty()) {
            ToastUtils.showToast(hostActivity, getString(R.string.tip_receiver_id_empty))
            return
        }

        // The location text comes from the picker field. An empty field means no region was
        // chosen.
        if (selectLocation.isEmpty() || addressDetail.isEmpty()) {
            ToastUtils.showToast(hostActivity, getString(R.string.tip_address_detail_empty))
            return
        }

        // addressDetail is already trimmed, so surrounding spaces do not count toward the
        // 100-character limit.
        if (addressDetail.length > 100) {
            ToastUtils.showToast(hostActivity, getString(R.string.tip_address_detail_is_over_max))
            return
        }

        // Country "44" needs a city to be chosen
        if (countryId == "44") {
            if (cityId.isEmpty()) {
                ToastUtils.showToast(hostActivity, getString(R.string.info_canada_no_city_tip))
                return
            }
        }

        // Compares against the phone the screen was opened with. Opening with "123" and leaving it
        // unchanged sends 0. A new address starts from "", so any entered phone sends 1, and the
        // ID flag works the same way.
        telephoneChanged = if (editPhone == telephone) {
            0
        } else {
            1
        }
        idNumberChanged = if (realId == idNumber) {
            0
        } else {
            1
        }

        // If no presenter exists, nothing is sent and the user gets no feedback. Otherwise the
        // presenter is cast to AddressEditPresenter for the subscriber.
        val addressPresenter = presenter
        if (addressPresenter != null) {
            ShopApiClient.getInstance().updateAddress(
                receiverName,
                countryId,
                zoneId,
                cityId,
                districtId,
                editPhone,
                addressDetail,
                isDefault,
                addressId,
                telephoneChanged,
                idNumberChanged,
                0,
                realId,
                AddressLoadSubscriber(addressPresenter as AddressEditPresenter)
            )
        }
    }

    /**
     * The data argument is not used. The picker reads the three lists built in onCreate, and the
     * chosen option is handled by LocationPickerListener.
     */
    fun showCityPicker(data: String) {
        val pvOptions: OptionsPickerView<Any> = OptionsPickerBuilder(this, LocationPickerListener(this))
            .setTitleText(getString(R.string.tip_d_ming))
            .setDividerColor(Color.GRAY)
            .setSubmitColor(ContextCompat.getColor(this, R.color.colorPrimary))
            .setCancelColor(ContextCompat.getColor(this, R.color.colorPrimary))
            .setTextColorCenter(ContextCompat.getColor(this, R.color.black3))
            .setOutSideCancelable(false)
            .build()
        // If the city file failed to load, all three lists are empty and the picker has no
        // options.
        pvOptions.setPicker(provinces, cities, districts)
        pvOptions.show()
    }


    /**
     * The address is serialized with Gson under "address" only in check mode. The screen then
     * closes either way.
     */
    override fun showAddress(addressResult: AddressResult) {
        ToastUtils.showToast(hostActivity, getString(R.string.tip_save_successful))
        if (checkMode) {
            val data = Intent().apply {
                putExtra("address", Gson().toJson(addressResult))
            }
            setResult(1032, data)
        }
        finish()

    }

    override fun onDeleteSuccess() {
        ToastUtils.showToast(hostActivity, getString(R.string.tip_delete_addrress_success))
        finish()
    }

    override fun showError(error: ErrorInfo) {
        ToastUtils.showToast(hostActivity, error.message)
    }


    /**
     * Calls the framework back handling directly and skips the confirmation popup that
     * onBackPressed shows. It is reached from outside through invokeOnBackPressed.
     */
    private fun leave() {
        super.onBackPressed()
    }

    /**
     * Back never leaves at once: it shows a popup with cancel and confirm labels, and
     * DeleteConfirmListener gets this activity to act on the choice.
     */
    override fun onBackPressed() {
        val customPopupView = CustomCancelPopupView(hostActivity, "信息还未保存，是否确认返回", "取消", "确定")
        customPopupView.popupInfo = PopupInfo()
        customPopupView.show()

        customPopupView.setOnClickFinishListener(DeleteConfirmListener(this))
    }
}
