/*
 * Sets up three vertical lists and observes the shared main data for the view's lifetime. Each new
 * value goes through showMain, which rebuilds the adapters, click handlers and banner pager.
 * Banners advance by themselves through a self-reposting runnable on a main-looper handler.
 * Pending advances are removed before every rebuild and when the view is destroyed. All taps go
 * through open, which ignores missing links.
 */
package com.tellevan.chutdeal.ui.fragment

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.tellevan.chutdeal.CDApplication
import com.tellevan.chutdeal.R
import com.tellevan.chutdeal.core.ui.adapter.InfinitePagerAdapter
import com.tellevan.chutdeal.databinding.FragmentMainBinding
import com.tellevan.chutdeal.databinding.ItemMainSubmenuBinding
import com.tellevan.chutdeal.databinding.MainMenuItemBinding
import com.tellevan.chutdeal.databinding.NoticeItemBinding
import com.tellevan.chutdeal.dialog.DialogManager
import com.tellevan.chutdeal.dialog.LeaseConsultDialog
import com.tellevan.chutdeal.model.ConstantsData
import com.tellevan.chutdeal.model.main.BannerList
import com.tellevan.chutdeal.model.main.MainData
import com.tellevan.chutdeal.util.ImageBinding
import com.tellevan.chutdeal.util.LinkOpener

/**
 * 메인 화면의 홈: 메인 메뉴 (건수, new 표시), 서브 메뉴 (부제), 스스로 넘어가는 배너, 공지, 리스 상담사.
 * 메인 데이터 (ConstantsData.liveMainData) 를 보여주고, 누르면 그 링크를 연다.
 */
class HomeFragment : Fragment() {
    /**
     * Set in onCreateView. The banner runnable and every click handler read it, so none of them
     * may run before the view exists.
     */
    private lateinit var binding: FragmentMainBinding
    /**
     * Uses the main looper so each banner advance runs on the UI thread where the pager lives.
     */
    private val bannerHandler = Handler(Looper.getMainLooper())
    /**
     * The delay is in milliseconds and set by showBanners. The runnable reads it on every repost,
     * so a new value takes effect from the next post.
     */
    private var bannerDelay = 0L
    /**
     * Moves one page forward, then schedules itself again. The loop stops only when
     * removeCallbacks removes it.
     */
    private val nextBanner = object : Runnable {
        override fun run() {
            binding.viewPager.currentItem = binding.viewPager.currentItem + 1
            bannerHandler.postDelayed(this, bannerDelay)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentMainBinding.inflate(inflater, container, false)
        // All three lists get their own vertical LinearLayoutManager.
        for (list in arrayOf(binding.rcTop, binding.rcList, binding.rcBottom)) list.layoutManager = LinearLayoutManager(context)
        // Observing with viewLifecycleOwner stops updates once the view is destroyed. Every
        // emitted MainData rebuilds the whole screen.
        ConstantsData.get().liveMainData.observe(viewLifecycleOwner, Observer { showMain(it) })
        return binding.root
    }

    private fun showMain(data: MainData) {
        binding.tvLabel.text = "${CDApplication.getInstance(requireContext()).userName}님, 안녕하세요"
        // The banner image is shown only when isCertified is exactly 1.
        binding.ivBanner.visibility = if (data.isCertified == 1) View.VISIBLE else View.GONE
        binding.tvSubtitle.setOnClickListener { open(data.dealerRoomUrl, null) }
        // The bind lambda casts the row to MainMenuItemBinding, which matches item_main_menu.
        // Pairing another layout with this cast would fail at bind time.
        binding.rcTop.adapter = RowAdapter(data.mainMenu, R.layout.item_main_menu, { row, menu ->
            (row as MainMenuItemBinding).setMainMenu(menu)
            // The count text appears only when isNewMark is 1.
            row.countText.visibility = if (menu.isNewMark == 1) View.VISIBLE else View.GONE
        }, { menu -> open(menu.url, menu.webTitle) })
        binding.rcList.adapter = RowAdapter(data.subMenu, R.layout.item_main_submenu, { row, menu ->
            (row as ItemMainSubmenuBinding).setSubMenu(menu)
            row.newLabel.visibility = if (menu.isNewMark == 1) View.VISIBLE else View.GONE
        }, { menu -> open(menu.url, menu.webTitle) })
        binding.rcBottom.adapter = RowAdapter(data.noticeList, R.layout.item_main_notice, { row, notice ->
            (row as NoticeItemBinding).setNotice(notice)
            // The new icon shows only for displayNew equal to "Y".
            row.ivNew.visibility = if (notice.displayNew == "Y") View.VISIBLE else View.GONE
        }, { notice -> open(notice.webUrl, notice.webTitle) })
        binding.layoutFooter.setOnClickListener {
            // Confirm dials the consultant's number through a tel: link, and the cancel request
            // opens an SMS to the same number through smsto:.
            DialogManager.getInstance().showLeaseConsult(requireContext(), data.apInfo, object : LeaseConsultDialog.LeaseConsultListener {
                override fun onConfirm() = open("tel:" + data.apInfo?.apPhone, null)
                override fun onCancelRequest() = open("smsto:" + data.apInfo?.apPhone, null)
            })
        }
        // A null banner list is treated as empty, which hides the header.
        showBanners(data.bannerList ?: emptyList(), data.bannerSecond)
    }

    private fun showBanners(banners: List<BannerList>, seconds: Float) {
        // Removes any pending advance first, so a second emission does not start a second loop and
        // double the speed.
        bannerHandler.removeCallbacks(nextBanner)
        binding.layoutHeader.visibility = if (banners.isEmpty()) View.GONE else View.VISIBLE
        if (banners.isEmpty()) return
        binding.viewPager.adapter = InfinitePagerAdapter(BannerAdapter(banners))
        binding.pageIndicator.createDotPanel(banners.size)
        binding.pageIndicator.selectDot(0)
        // Clearing first means listeners holding an earlier banner list stop moving the dots.
        binding.viewPager.clearOnPageChangeListeners()
        binding.viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            // Turns the pager position into a dot index. With 3 banners, position 7 gives 7 % 3 =
            // 1, the second dot.
            override fun onPageSelected(position: Int) = binding.pageIndicator.selectDot(position % banners.size)
        })
        // Seconds of 0 or less fall back to 3. For example, 2.5 gives 2500 ms and 0 gives 3000 ms.
        bannerDelay = ((if (seconds > 0) seconds else 3f) * 1000).toLong()
        // A single banner never auto-advances.
        if (banners.size > 1) bannerHandler.postDelayed(nextBanner, bannerDelay)
    }

    private fun open(url: String?, title: String?) {
        // A null or empty url is ignored. Otherwise LinkOpener receives the url and the optional
        // title.
        if (!url.isNullOrEmpty()) LinkOpener.open(requireContext(), url, title)
    }

    override fun onDestroyView() {
        // Stops the loop so the runnable does not touch the binding after the view is gone.
        bannerHandler.removeCallbacks(nextBanner)
        super.onDestroyView()
    }

    /**
     * Each page is a center-cropped ImageView that loads the banner image and opens the banner's
     * action link when tapped.
     */
    private inner class BannerAdapter(private val banners: List<BannerList>) : PagerAdapter() {
        override fun getCount(): Int = banners.size

        /**
         * The page's key is the ImageView itself, as returned by instantiateItem.
         */
        override fun isViewFromObject(view: View, item: Any): Boolean = view === item

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val banner = banners[position]
            val image = ImageView(container.context)
            image.scaleType = ImageView.ScaleType.CENTER_CROP
            ImageBinding.setImageUrl(image, banner.img)
            image.setOnClickListener { open(banner.actionUrl, banner.actionUrlTitle) }
            // The view is added to the container here, and destroyItem removes the same object.
            container.addView(image)
            return image
        }

        override fun destroyItem(container: ViewGroup, position: Int, item: Any) = container.removeView(item as View)
    }

    companion object {
        /**
         * Creates a fragment with no arguments, since all of its data comes from the shared main
         * data.
         */
        fun newInstance(): HomeFragment = HomeFragment()
    }
}
