/*
 * Holds the state of a car filter screen. It loads the brand and model list once from
 * FilterRepository into brands, marks it with the selections saved in AppSettings.instance, and
 * updates it through the checkbox handlers used by FilterAdapter. Selection summaries go out
 * through labelLiveData and countLiveData, while resultLiveData carries either the matching-car
 * count text or a network failure. applyFilter writes the adapter's checked items into the local
 * filterState and then queries the count using every filterState field. saveFilter later copies
 * filterState into the shared AppSettings.instance. Index 0 of a brand list is treated as the
 * all-models entry, which brandId 0 also identifies.
 */
package com.tellevan.chutdeal.ui.activity.filter

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.tellevan.chutdeal.CDApplication
import com.tellevan.chutdeal.app.base.BaseViewModel
import com.tellevan.chutdeal.core.api.fatcher.NetworkFetcher
import com.tellevan.chutdeal.model.filter.DataBrand
import com.tellevan.chutdeal.model.filter.DataModel
import com.tellevan.chutdeal.repository.FilterRepository
import com.tellevan.chutdeal.review.adapter.FilterAdapter
import com.tellevan.chutdeal.util.AppSettings
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FilterViewModel(private val app: CDApplication, private val repo: FilterRepository) : BaseViewModel(app) {
    /**
     * Both repository calls receive page and pageSize unchanged, and nothing in this class
     * reassigns them.
     */
    var page: Int = 1
    var pageSize: Int = 1

    /**
     * applyBrandChecked replaces the adapter's items, and applyFilter reads them back.
     */
    val adapter: FilterAdapter by lazy { FilterAdapter(this) }

    val resultLiveData: MutableLiveData<NetworkFetcher<String>> by lazy { MutableLiveData() }
    /**
     * getCarModels fills this list once, and the check handlers and resetFilter then change it in
     * place. Being empty is the only condition that lets getCarModels fetch.
     */
    val brands: ArrayList<DataBrand> by lazy { ArrayList() }
    val labelLiveData: MutableLiveData<String> by lazy { MutableLiveData() }
    val countLiveData: MutableLiveData<String> by lazy { MutableLiveData() }

    /**
     * A separate AppSettings from AppSettings.instance; edits collect here until saveFilter copies
     * them across.
     */
    val filterState: AppSettings by lazy { AppSettings() }

    /**
     * AppSettings에 저장된 선택 상태를 brands 리스트에 반영
     */
    private fun applyCheckedState() {
        // Reads the shared instance rather than filterState, so it restores the last saved
        // selection. Models are matched with contains, so matching depends on the model type's
        // equality.
        val savedBrands = AppSettings.instance.brandList
        if (savedBrands != null) {
            var selectedCount = 0
            var firstModel = ""
            for (savedBrand in savedBrands) {
                val savedModels = savedBrand.models

                for (brand in brands) {
                    if (savedBrand.brandId == brand.brandId) {
                        // cnt and modelName are counted per brand, while selectedCount and
                        // firstModel span all brands in the saved order.
                        var cnt = 0
                        var modelName = ""
                        for (model in brand.models) {
                            val checked = savedModels.contains(model)
                            if (checked) {
                                model.isChecked = true
                                if (modelName.isEmpty()) modelName = model.modelName
                                if (firstModel.isEmpty()) firstModel = model.modelName
                                cnt++
                                selectedCount++
                            }
                        }
                        // A brand is fully checked only when every one of its models matched. A
                        // brand with no models gives 0 == 0 and is checked as well.
                        brand.isChecked = cnt == brand.models.size // 브랜드 전체 선택
                        // Example: if saved models A, B and C all match, modelName becomes A
                        // followed by the suffix carrying 2.
                        if (cnt > 1) {
                            val otherCnt = cnt - 1
                            modelName += " 외 %d종".format(otherCnt)
                        }
                        brand.selectedModelNames = modelName
                        // Only the first brand with a matching brandId is updated.
                        break
                    }
                }
            }
            // Example: with selectedCount 1 the text is just firstModel; with 4 it is firstModel
            // followed by the suffix carrying 3.
            countLiveData.postValue(if (selectedCount == 0) "전체"
            else if (selectedCount > 1) firstModel + " 외 %d종".format(selectedCount - 1)
            else firstModel)

            labelLiveData.postValue(if (selectedCount == 0) "전체 차종적용" else "선택한 차량 적용")
            // The all entry at index 0 is checked exactly when no saved model matched.
            brands[0].isChecked = selectedCount == 0
        } else {
            labelLiveData.postValue("전체 차종적용")
            brands[0].isChecked = true
        }
    }

    fun getCarModels() {
        viewModelScope.launch(Dispatchers.IO) {
            val app = getApplication<CDApplication>()
            // Fetches only while brands is empty, so a call after a successful load does nothing,
            // including re-applying saved state.
            if (brands.size == 0) {
                when(val result = repo.getSmcFilter(app.userNo, page, pageSize)) {
                    is NetworkFetcher.Success -> {
                        brands.clear()
                        brands.addAll(result.data)
                        // Runs on the IO dispatcher after the list is filled, which is why it
                        // posts rather than sets LiveData values.
                        applyCheckedState()
                    }
                    is NetworkFetcher.ApiFailure -> resultLiveData.postValue(NetworkFetcher.createApiFailure(result.res, result.msg))
                    is NetworkFetcher.Failure -> resultLiveData.postValue(NetworkFetcher.createFailure(result.e))
                    else -> { }
                }
            }
        }
    }

    fun applyFilter() {
        // Builds brands2 from copy() of each adapter item, then drops unchecked models and any
        // brand left with no models.
        val brands2 = ArrayList<DataBrand>()
        for (b in adapter.items)
            brands2.add(b.copy())

        var selectedCount = 0
        var modelName = ""
        val it = brands2.iterator()
        while (it.hasNext()) {
            val brand = it.next()
            val modelIt = brand.models.iterator()
            while (modelIt.hasNext()) {
                val model = modelIt.next()
                if (!model.isChecked) {
                    modelIt.remove()
                } else {
                    if (modelName.isEmpty()) modelName = model.modelName
                    selectedCount++
                }
            }
            if (brand.models.size == 0) {
                it.remove()
            }
        }

        // Example: if three models are checked, the first checked model's name gets the suffix
        // carrying 2.
        if (selectedCount > 1) {
            modelName += " 외 %d종".format(selectedCount - 1)
        }
        countLiveData.postValue(if (selectedCount == 0) "전체" else modelName)

        // 선택 상태를 필터 상태에 저장
        filterState.brandList = brands2.toList()

        // The count request reads filterState.brandList, so it must run after the assignment
        // above.
        getCheckFilterCount()
    }

    fun getCheckFilterCount() {
        viewModelScope.launch(Dispatchers.IO) {
            val app = getApplication<CDApplication>()
            // The first two elements of the name array become two separate request arguments.
            val names = AppSettings.toNameArray(filterState.brandList)
            when(
                val result = repo.getSmcSearchCnt(
                    app.userNo,
                    page,
                    pageSize,
                    names[0],
                    names[1],
                    filterState.separate,
                    filterState.transmissionId,
                    filterState.startYear,
                    filterState.endYear,
                    filterState.startMile,
                    filterState.endMile,
                    AppSettings.getSidoName(filterState.sidoId),
                    filterState.asValue,
                    filterState.alone,
                    filterState.accidentFree,
                    filterState.buyMethod)
            ) {
                is NetworkFetcher.Success -> {
                    val cnt = result.data.toInt()
                    // Example: a count of 620 gives the 500-or-more text, while 37 gives the text
                    // with 37.
                    val text = if (cnt >= 500) "500대 이상의 차량보기"
                    else "차량 ${cnt}대 보기"

                    resultLiveData.postValue(NetworkFetcher.createSuccess(text))
                }
                is NetworkFetcher.ApiFailure -> resultLiveData.postValue(NetworkFetcher.createApiFailure(result.res, result.msg))
                is NetworkFetcher.Failure -> resultLiveData.postValue(NetworkFetcher.createFailure(result.e))
                is NetworkFetcher.Progress -> { }
            }
        }
    }

    /**
     * 선택한 브랜드의 체크 상태를 하위 모델에 반영하고,
     * 전체 차종 항목이면 모든 브랜드와 모델 선택을 해제
     */
    fun setCheckAll(items: ArrayList<DataBrand>, data: DataBrand, body: () -> Unit) {
        // Runs on Main, so body sees the updated check states after all of them are written.
        viewModelScope.launch(Dispatchers.Main) {
            if (data.brandId != 0) {
                // 모델 체크
                for (model in data.models)
                    model.isChecked = data.isChecked
                data.selectedModelNames = ""
                // 전체 선택
                var checked = true
                // Stops at the first brand that is checked or holds a checked model. This includes
                // items[0] itself, so a still-checked all entry also clears the flag.
                outer@
                for (brand in items) {
                    if (!brand.isChecked) {
                        for (model in brand.models) {
                            if (model.isChecked) {
                                checked = false
                                break@outer
                            }
                        }
                    }
                    else {
                        checked = false
                        break
                    }
                }
                // The all entry ends up checked only when no brand and no model remains checked.
                items[0].isChecked = checked
                labelLiveData.postValue(if (!checked) "선택한 차량 적용" else "전체 차종적용")
            } else {
                // 브랜드, 모델 전체 해제
                for (brand in items) {
                    // The all entry keeps its isChecked and names; only its models are unchecked.
                    if (brand.brandId != 0) {
                        brand.isChecked = false
                        brand.selectedModelNames = ""
                    }
                    for (model in brand.models) {
                        model.isChecked = false
                    }
                }
                labelLiveData.postValue("전체 차종적용")
            }

            withContext(Dispatchers.Main) { body() }
        }
    }

    /**
     * 현재 필터 상태를 공유 설정에 복사하고, 필터 저장이 켜져 있으면 JSON으로 앱에 저장함
     */
    fun saveFilter() {
        // Copies first so that the JSON below reflects the current filterState.
        AppSettings.instance.copyFrom(filterState)

        if (app.isFilterFix) {
            val settings = AppSettings.instance
            // Serialises the whole shared instance after the copy, not only filterState.
            val json = Gson().toJson(settings)
            app.jsonFilter = json
        } else {
            app.jsonFilter = ""
        }
    }

    /**
     * 필터상태 리셋
     */
    fun resetFilter() {
        // Unlike applyBrandChecked(false), this also unchecks the all entry. It posts no LiveData
        // and works on brands, not adapter.items.
        filterState.clearFilter()
        for (brand in brands) {
            brand.isChecked = false
            for (model in brand.models) model.isChecked = false
            brand.selectedModelNames = ""
        }
    }

    /**
     * 모델 선택 토글
     */
    fun setModelChecked(items: ArrayList<DataBrand>, index: Int, body: () -> Unit) {
        viewModelScope.launch(Dispatchers.Main) {
            // 모델 전체 선택
            var modelName = ""
            var checkCnt = 0
            var checked = true
            // Example: with models A checked, B unchecked and C checked, checked becomes false,
            // checkCnt becomes 2, and the names are A followed by the suffix carrying 1.
            for (model in items[index].models) {
                if (!model.isChecked)
                    checked = false
                else {
                    if (modelName.isEmpty()) modelName = model.modelName
                    checkCnt++
                }
            }
            // The brand is checked only if every one of its models is checked.
            items[index].isChecked = checked
            items[index].selectedModelNames = if (checkCnt > 1) modelName + " 외 %d종".format(checkCnt - 1) else modelName

            // 브랜드 전체 선택
            checked = true
            // The all flag survives only if no brand, including index 0, is checked or holds a
            // checked model.
            for (brand in items) {
                if (brand.isChecked || brand.models.any { m -> m.isChecked }) checked = false
                if (!checked) break
            }
            items[0].isChecked = checked
            labelLiveData.postValue(if (checked) "전체 차종적용" else "선택한 차량 적용")

            withContext(Dispatchers.Main) { body() }
        }
    }

    fun applyBrandChecked(checked: Boolean) {
        if (checked) {
            val newList = ArrayList<DataBrand>()
            for (brand in brands) {
                brand.selectedModelNames = ""
                // Keeps only brands with a positive cnt, and within them drops models whose cnt is
                // 0.
                if (brand.cnt > 0) {
                    // 차량 수가 있는 브랜드만 추가
                    val newBrand = brand.copy()
                    // Only the all entry starts checked in the new list.
                    newBrand.isChecked = newBrand.brandId == 0
                    newList.add(newBrand)

                    val modelIt = newBrand.models.iterator()
                    while (modelIt.hasNext()) {
                        val model = modelIt.next()
                        model.isChecked = false
                        if (model.cnt == 0)
                            modelIt.remove()
                    }
                }
            }
            // The adapter gets the filtered copies, while brands stays full.
            adapter.items = newList
        } else {
            for (brand in brands) {
                brand.isChecked = brand.brandId == 0
                for (model in brand.models) {
                    model.isChecked = false
                }
            }
            // Hands brands itself to the adapter, so later checkbox changes alter brands directly.
            adapter.items = brands
        }
    }
}
