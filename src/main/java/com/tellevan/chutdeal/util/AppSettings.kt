package com.tellevan.chutdeal.util

import com.google.gson.Gson
import com.tellevan.chutdeal.model.filter.DataBrand

/**
 * 매입관리 차량 검색 필터 (앱에 하나: instance). 필터 화면이 고르고, 웹 페이지 (setFilter) 와 차량 수 조회
 * (getSmcSearchCnt) 가 서버의 필드 이름으로 읽는다. 버튼 필드는 선택한 버튼의 순서 (0 전체).
 */
class AppSettings {
    var separate = 0            // 차종
    var transmissionId = 0      // 변속기
    var sidoId = 0              // 지역
    var buyMethod = 0           // 결제 방식
    var asValue = 0             // 특징: A/S
    var alone = 0               // 특징: 1인 소유
    var accidentFree = 0        // 특징: 무사고
    var startYear = 0
    var endYear = 0
    var startMile = 0
    var endMile = 0
    var yearMinValue = 0        // 연식 막대의 위치
    var yearMaxValue = 0
    var mileageMinValue = 0     // 주행거리 막대의 위치
    var mileageMaxValue = 0
    var brandList: List<DataBrand> = ArrayList()    // 고른 브랜드와 그 모델

    fun copyFrom(other: AppSettings) {
        separate = other.separate
        transmissionId = other.transmissionId
        sidoId = other.sidoId
        buyMethod = other.buyMethod
        asValue = other.asValue
        alone = other.alone
        accidentFree = other.accidentFree
        startYear = other.startYear
        endYear = other.endYear
        startMile = other.startMile
        endMile = other.endMile
        yearMinValue = other.yearMinValue
        yearMaxValue = other.yearMaxValue
        mileageMinValue = other.mileageMinValue
        mileageMaxValue = other.mileageMaxValue
        brandList = ArrayList(other.brandList)
    }

    fun clearFilter() = copyFrom(AppSettings())

    fun loadFilter(json: String) = copyFrom(Gson().fromJson(json, AppSettings::class.java))

    companion object {
        val instance = AppSettings()

        private val SIDO_NAMES = arrayOf("", "서울", "경기", "인천", "강원", "충청", "전라", "경상")

        fun getSidoName(id: Int): String = SIDO_NAMES.getOrElse(id) { "" }

        // 고른 브랜드와 모델의 번호: [브랜드 번호들, 모델 번호들] (쉼표로 구분)
        fun toNameArray(brands: List<DataBrand>): Array<String> = arrayOf(
                brands.filter { it.brandId != 0 }.joinToString(",") { it.brandId.toString() },
                brands.flatMap { it.models }.joinToString(",") { it.modelId.toString() })
    }
}
