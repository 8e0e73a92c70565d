/*
 * Stand-in for com.synnapps:carouselview, which no registry here serves: a ViewPager with one image
 * page per position, each filled by the image listener; a tap on a page is reported with its position.
 */
package com.synnapps.carouselview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

fun interface ImageListener {
    fun setImageForPosition(position: Int, imageView: ImageView)
}

fun interface ImageClickListener {
    fun onClick(position: Int)
}

class CarouselView(context: Context, attrs: AttributeSet?) : ViewPager(context, attrs) {

    private var imageListener: ImageListener? = null
    private var imageClickListener: ImageClickListener? = null

    fun setImageListener(listener: ImageListener) {
        imageListener = listener
    }

    fun setImageClickListener(listener: ImageClickListener) {
        imageClickListener = listener
    }

    /**
     * Only sets an adapter of image pages; the library's CarouselView also shows a page indicator
     * and can turn pages on a timer, neither of which this stub does.
     */
    fun setPageCount(count: Int) {
        adapter = object : PagerAdapter() {
            override fun getCount(): Int = count

            override fun isViewFromObject(view: View, page: Any): Boolean = view === page

            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                val imageView = ImageView(container.context)
                imageView.scaleType = ImageView.ScaleType.CENTER_CROP
                imageListener?.setImageForPosition(position, imageView)
                imageView.setOnClickListener { imageClickListener?.onClick(position) }
                container.addView(imageView)
                return imageView
            }

            override fun destroyItem(container: ViewGroup, position: Int, page: Any) {
                container.removeView(page as View)
            }
        }
    }
}
