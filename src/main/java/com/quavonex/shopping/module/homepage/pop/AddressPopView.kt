/*
 * A bottom popup for picking a province, city and district from the citys.json asset. onCreate
 * resets the tabs to province only, then reads and parses the asset and lists the provinces. One
 * RecyclerView swaps among three adapters, one per level, whose item clicks go to listener objects
 * given the popup. Tapping a tab runs switchTab, which rewinds the tabs to that level and
 * schedules a delayed scroll.
 */
package com.quavonex.shopping.module.homepage.pop

import android.content.Context
import android.view.View

import app.homepage.popup.AreaClickListener
import app.homepage.popup.CityClickListener
import app.homepage.popup.ProvinceClickListener
import app.homepage.popup.ScrollToEndTask

import com.quavonex.shopping.R
import com.quavonex.shopping.module.homepage.AddressAdapter
import com.quavonex.shopping.module.mine.address.edit.JsonBean
import com.lxj.xpopup.core.BottomPopupView

import com.google.gson.Gson

import kotlinx.android.synthetic.main.layout_popu_address_select.view.*

import org.json.JSONArray

import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.util.Timer
import java.util.TimerTask

/**
 * 首页3级地址选择弹窗
 */
class AddressPopView(context: Context) : BottomPopupView(context), View.OnClickListener {

		val pleaseChoice: String = "请选择"
		var addOnChoiceListener : AddressChoiceListener? = null
		var addressList: ArrayList<JsonBean>? = null
		var cityList: ArrayList<JsonBean.CityBean> = ArrayList()
		var areaList: ArrayList<JsonBean.CityBean.District> = ArrayList()
		var hasCityId = "0"

		/**
		 * 选择状态
		 */
		var addressType = 0

		/**
		 * Each level keeps its own adapter, so switchTab can reattach one with its click listener
		 * still set.
		 */
		var provinceAdapter: AddressAdapter<JsonBean> =
				AddressAdapter()
		var cityAdapter: AddressAdapter<JsonBean.CityBean> =
				AddressAdapter()
		var areaceAdapter: AddressAdapter<JsonBean.CityBean.District> =
				AddressAdapter()

		var provinceName: String = ""
		var cityName: String = ""
		var areaName: String = ""

		override fun getImplLayoutId(): Int {
				return R.layout.layout_popu_address_select
		}


		/**
		 * v must be non-null; every registered view besides img_close is a tab whose id switchTab
		 * handles.
		 */
		override fun onClick(v: View?) {
				if (v!!.id == R.id.img_close) {
						dismiss()
				} else {
						switchTab(v.id)
				}
		}


		override fun onCreate() {
				bindViews()
				loadAddressData()
		}

		fun setOnChoiceListener(listener: AddressChoiceListener) {
				addOnChoiceListener = listener
		}

		/**
		 * 省市区 选择回调接口
		 */
		interface AddressChoiceListener {
				fun onAddressChoice(cityId: String, addressName: String)
		}


		/**
		 * Lines are joined without separators, which JSON tolerates; use closes the reader even
		 * when reading fails.
		 */
		fun loadAddressData() {
				val mContext = context
				val stringBuilder = StringBuilder()
				try {
						val assetManager = mContext.getAssets()
						BufferedReader(InputStreamReader(assetManager.open("citys.json"))).use { bf ->
								var line: String?
								while (bf.readLine().also { line = it } != null) {
										stringBuilder.append((line))
								}
						}
				} catch (e: IOException) {
						e.printStackTrace()
				}

				val jsonData = stringBuilder.toString()
				val jsonBeanList: ArrayList<JsonBean> = ArrayList()
				// Failures are only printed, so addressList may be empty or hold only the beans
				// parsed before the error.
				try {
						val jsonArray = JSONArray(jsonData)
						val gson = Gson()
						for (i in 0 until jsonArray.length()) {
								// Each element is turned back into text and parsed by Gson into
								// one JsonBean.
								val bean = gson.fromJson(
										jsonArray.optJSONObject((i)).toString(),
										JsonBean::class.java
								)
								jsonBeanList.add(bean)
						}
				} catch (e: Exception) {
						e.printStackTrace()
				}
				addressList = jsonBeanList

				rv_address_list.setAdapter(provinceAdapter)
				provinceAdapter.setNewData(addressList)
				// Listeners are set once here for all three adapters and survive later adapter
				// swaps.
				provinceAdapter.setOnItemClickListener(ProvinceClickListener(this))
				cityAdapter.setOnItemClickListener(CityClickListener(this))
				areaceAdapter.setOnItemClickListener(AreaClickListener(this))

		}

		fun bindViews() {

				tv_province.setOnClickListener(this)
				tv_city.setOnClickListener(this)
				tv_area.setOnClickListener(this)
				img_close.setOnClickListener(this)

				tv_province.setVisibility(View.VISIBLE)
				view_province.setVisibility(View.VISIBLE)
				tv_city.setVisibility(View.GONE)
				view_city.setVisibility(View.GONE)
				tv_area.setVisibility(View.GONE)
				view_area.setVisibility(View.GONE)

		}

		/**
		 * 选项卡切换
		 */
		fun switchTab(id: Int) {
				// Each branch shows the tapped tab and those before it, hides later ones and sets
				// the tapped tab to pleaseChoice. The province and city branches also attach their
				// adapter with addressList or cityList and move the indicator, while the area
				// branch changes only the tabs.
				when (id) {
						R.id.tv_province -> {
								tv_province.setVisibility(View.VISIBLE)
								tv_province.setText(pleaseChoice)
								tv_city.setVisibility(View.GONE)
								tv_area.setVisibility(View.GONE)

								rv_address_list.setAdapter(provinceAdapter)
								provinceAdapter.setNewData(addressList)
								view_province.setVisibility(View.VISIBLE)
								view_city.setVisibility(View.GONE)
								view_area.setVisibility(View.GONE)

						}
						R.id.tv_city -> {
								tv_province.setVisibility(View.VISIBLE)
								tv_city.setVisibility(View.VISIBLE)
								tv_city.setText(pleaseChoice)
								tv_area.setVisibility(View.GONE)

								rv_address_list.setAdapter(cityAdapter)
								cityAdapter.setNewData(cityList)

								view_province.setVisibility(View.GONE)
								view_city.setVisibility(View.VISIBLE)
								view_area.setVisibility(View.GONE)

						}
						R.id.tv_area -> {
								tv_province.setVisibility(View.VISIBLE)
								tv_city.setVisibility(View.VISIBLE)
								tv_area.setVisibility(View.VISIBLE)
								tv_area.setText(pleaseChoice)
						}

				}
				// A new Timer runs ScrollToEndTask once, 100 ms later on the timer's thread. It
				// cancels itself in finally, so the thread ends even if the task throws.
				val timer = Timer()
				timer.schedule(object : TimerTask() {
						override fun run() {
								try {
										ScrollToEndTask(this@AddressPopView).run()
								} finally {
										timer.cancel()
								}
						}
				}, 100)
		}

}
