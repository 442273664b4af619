/*
 * Shows the reward balance and the list of reward slots, with a countdown until the next rewarded
 * claim. onCreateView wires a banner, the balance, the slot list and two click listeners that are
 * given this fragment. It then calls findNextReward to pick the first unclaimed slot, and calls
 * startCountdown when AppState.nextRewardTime is still ahead. Both of those paths grey out a
 * button and set rewardReady, timerRunning or pendingReward, which those listeners can read.
 * saveState writes the balance and the slots to the activity's preferences, and showRewardDialog
 * shows a message that depends on whether the nickname is empty.
 */
package dev.orange.rzerotwo.fragment.bux

import ads.AdManager
import ads.AdmobLoadListener
import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Context.MODE_PRIVATE
import android.graphics.Rect
import android.os.Bundle
import android.os.CountDownTimer
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import ui.binding.ButtonsRecyclerBinding
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.material.button.MaterialButton
import com.google.gson.Gson
import com.skinsblox.grandma.escape.R
import rewards.AdLayoutListener
import rewards.ButtonClickListener
import rewards.CooldownTimer
import rewards.DismissClickListener
import rewards.TransactionAdapter
import app.ui.text.CenteredImageSpan
import app.ui.listeners.DialogCancelListener
import app.ui.listeners.DialogDismissListener
import dialog.DialogClickListener
import state.AppState
import state.RewardSlot
import java.util.Calendar
import java.util.concurrent.TimeUnit

class BuxFragment : Fragment() {

    /**
     * Built on first access and kept for the fragment's lifetime, so later onCreateView calls
     * return the same root and child views. The nested checks stop at the first missing child, and
     * the exception then names it. For example, a layout without textView4 fails naming textView4,
     * even though the views before it were found.
     */
    val binding: ButtonsRecyclerBinding by lazy {
        val view = layoutInflater.inflate(R.layout.fragment_bux, null, false)
        // id of the view being looked up, reported if it is missing
        var id = R.id.ad_banner
        val container = ViewBindings.findChildViewById(view, R.id.ad_banner) as FrameLayout?
        if (container != null) {
            id = R.id.receive_bux_btn
            val receiveButton = ViewBindings.findChildViewById(view, R.id.receive_bux_btn) as MaterialButton?
            if (receiveButton != null) {
                id = R.id.rewarded_bux_btn
                val rewardedButton = ViewBindings.findChildViewById(view, R.id.rewarded_bux_btn) as MaterialButton?
                if (rewardedButton != null) {
                    id = R.id.textView2
                    val title = ViewBindings.findChildViewById(view, R.id.textView2) as TextView?
                    if (title != null) {
                        id = R.id.textView3
                        val totalLabel = ViewBindings.findChildViewById(view, R.id.textView3) as TextView?
                        if (totalLabel != null) {
                            id = R.id.textView4
                            val info = ViewBindings.findChildViewById(view, R.id.textView4) as TextView?
                            if (info != null) {
                                id = R.id.total_recived_layout
                                val totalLayout = ViewBindings.findChildViewById(view, R.id.total_recived_layout) as LinearLayout?
                                if (totalLayout != null) {
                                    id = R.id.total_recived_tv
                                    val totalReceived = ViewBindings.findChildViewById(view, R.id.total_recived_tv) as TextView?
                                    if (totalReceived != null) {
                                        id = R.id.transactions_rv
                                        val transactionsRv = ViewBindings.findChildViewById(view, R.id.transactions_rv) as RecyclerView?
                                        if (transactionsRv != null) {
                                            return@lazy ButtonsRecyclerBinding(
                                                view as ConstraintLayout, container, receiveButton,
                                                rewardedButton, title, totalLabel, info,
                                                totalLayout, totalReceived, transactionsRv
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }

    /**
     * Set to false by startCountdown until its timer finishes. It starts as true, so a fresh
     * fragment with no countdown counts as ready.
     */
    var rewardReady = true

    /**
     * Set to true once findNextReward starts a cooldown; nothing shown here sets it back to false.
     */
    var timerRunning = false

    /**
     * Holds the first unclaimed slot whose time has passed, as found by findNextReward. It keeps
     * its earlier value when the first unclaimed slot is still cooling down or when no slot is
     * unclaimed.
     */
    var pendingReward: RewardSlot? = null

    var adShown = false

    @SuppressLint("SetTextI18n")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val ctx = requireContext()
        // A rewarded ad is requested only when none is held. The ad unit id comes from a string
        // resource, and AdmobLoadListener receives the result.
        if (AdManager.rewardedAd == null) {
            RewardedAd.load(ctx, ctx.getString(R.string.rewarded), AdRequest.Builder().build(), AdmobLoadListener())
        }
        // A revisit reuses the binding, which still holds the banner and its listener.
        if (binding.container.childCount == 0) {
            val adView = AdView(requireContext())
            binding.container.addView(adView)
            binding.container.viewTreeObserver.addOnGlobalLayoutListener(AdLayoutListener(this, adView))
        }

        // Rewritten from AppState on each view creation, so it shows the balance at that moment.
        binding.totalReceived.text = AppState.balance.toString()

        // A new adapter is set each time, over the same AppState.transactions list that
        // findNextReward scans.
        binding.transactionsRv.adapter = TransactionAdapter(requireContext(), AppState.transactions)

        findNextReward()

        binding.receiveButton.setOnClickListener(ButtonClickListener(this))

        // The countdown is started only for a future end time. An end time already passed leaves
        // rewardReady as it is.
        if (AppState.nextRewardTime > System.currentTimeMillis()) startCountdown(AppState.nextRewardTime)
        binding.rewardedButton.setOnClickListener(DismissClickListener(this))
        return binding.root
    }

    // the first unclaimed slot is either ready to claim or gets a countdown until it is
    fun findNextReward() {
        // Only the first unclaimed slot in list order is examined, because the break ends the loop
        // after it whether it is ready or cooling down. With no unclaimed slot, nothing changes.
        for (it in AppState.transactions) if (!it.claimed) {
            if (it.time < Calendar.getInstance().timeInMillis) pendingReward = it
            else {
                // The delay is the slot time minus now. For example, a slot due at now + 300000 ms
                // gives a five-minute timer.
                val cooldownTimer = CooldownTimer(this, it,
                    it.time - Calendar.getInstance().timeInMillis)
                cooldownTimer.start()
                timerRunning = true

                // The receive button is greyed out with a clock icon until the cooldown ends.
                binding.receiveButton.icon = resources.getDrawable(R.drawable.time_circle, null)
                binding.receiveButton.isActivated = false
                binding.receiveButton.setTextColor(
                    ResourcesCompat.getColor(resources, R.color.grey_97, null))
            }
            break
        }
    }

    /**
     * Stores the balance under "balance" and the whole slot list as Gson JSON under "trans" in the
     * activity's private preferences. apply() writes to disk in the background, so this returns
     * before the write ends.
     */
    fun saveState() {
        val prefs = (requireActivity().getPreferences(MODE_PRIVATE) ?: return)

        val json = Gson().toJson(AppState.transactions)

        val editor = prefs.edit()
        editor.putInt("balance", AppState.balance)
        editor.putString("trans", json)
        editor.apply()
    }

    @SuppressLint("SetTextI18n")
    fun startCountdown(endTime: Long) {
        // The duration is the time left until endTime; onCreateView only calls this when endTime
        // is ahead of now.
        object : CountDownTimer(endTime - Calendar.getInstance().timeInMillis, 60000) { // tick every minute
            override fun onTick(millisUntilFinished: Long) {
                // The timer keeps running after the fragment is detached, so each callback checks
                // isAdded before touching resources or the binding.
                if (!isAdded) return
                // Shows only the minutes left within the current hour: total minutes minus whole
                // hours times 60. For example, 5,400,000 ms is 90 minutes and 1 hour, so 30 is
                // shown.
                binding.rewardedButton.text = resources.getString(
                    R.string.bux_reward_btn_timer,
                    TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(
                        TimeUnit.MILLISECONDS.toHours(millisUntilFinished))
                )
            }

            /**
             * Marks the reward as ready again, restores the reward button text, and gives the
             * receive button back its green icon and colour.
             */
            override fun onFinish() {
                if (!isAdded) return
                rewardReady = true

                binding.rewardedButton.text = getString(R.string.bux_reward_btn)

                binding.receiveButton.icon = resources.getDrawable(R.drawable.bux_simple_green, null)
                binding.receiveButton.isActivated = true
                binding.receiveButton.setTextColor(
                    ResourcesCompat.getColor(resources, R.color.green_37, null))
            }
        }.start()
        // These lines run right after start() and before any timer callback for a future endTime.
        // So the rewarded button is greyed and rewardReady is false while the countdown runs.
        rewardReady = false

        binding.rewardedButton.icon = resources.getDrawable(R.drawable.time_circle, null)
        binding.rewardedButton.isActivated = false
        binding.rewardedButton.setTextColor(
            ResourcesCompat.getColor(resources, R.color.grey_97, null))
    }

    /**
     * Builds a dialog whose body depends on nicknameEmpty: either a nickname message, or a
     * not-yet-time message with an icon drawn over its "[coins]" placeholder.
     */
    @SuppressLint("ClickableViewAccessibility", "SetTextI18n")
    fun showRewardDialog(nicknameEmpty: Boolean) {
        val builder = AlertDialog.Builder(requireContext())

        // inflate view
        val dialogView = layoutInflater.inflate(R.layout.dialog_not_yet_time, null, false)
        var id = R.id.logo
        // The logo is only checked for and never used. As in the binding, id names the first
        // missing view in the exception.
        if ((ViewBindings.findChildViewById(dialogView, R.id.logo) as ImageView?) != null) {
            id = R.id.ok_btn
            val okBtn = ViewBindings.findChildViewById(dialogView, R.id.ok_btn) as Button?
            if (okBtn != null) {
                id = R.id.textView4
                val dialogBody = ViewBindings.findChildViewById(dialogView, R.id.textView4) as TextView?
                if (dialogBody != null) {
                    val root = dialogView as ConstraintLayout
                    if (nicknameEmpty) {
                        dialogBody.text = getString(R.string.bux_nickname_empty)
                    } else {
                        dialogBody.text = getString(R.string.dialog_not_yet_time)
                        val h = resources.getDimensionPixelOffset(R.dimen.txt_icon_h)
                        val v = resources.getDimensionPixelOffset(R.dimen.txt_icon_v)
                        val spannable = SpannableStringBuilder(dialogBody.text)
                        val icon = ContextCompat.getDrawable(dialogBody.context, R.drawable.bux_simple_green)
                        icon?.apply {
                            // mutate() gives this drawable its own state, so changes made here do
                            // not reach other users of the same resource. The bounds then size it
                            // to the txt_icon_h by txt_icon_v dimensions.
                            mutate()
                            bounds = Rect(0, 0, h, v)
                            val start = dialogBody.text.indexOf("[coins]")
                            // The span covers the seven characters of "[coins]" at their first
                            // position, so the icon is drawn in place of that text.
                            spannable.setSpan(
                                CenteredImageSpan(icon),
                                start,
                                start + 7,
                                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                            )
                            // BufferType.SPANNABLE keeps the image span when the text is set.
                            dialogBody.setText(spannable, TextView.BufferType.SPANNABLE)
                        }
                    }

                    builder.setView(root)
                    // Both listeners receive this fragment, so closing the dialog by cancel or by
                    // dismiss can act on it.
                    builder.setOnCancelListener(DialogCancelListener(this))
                    builder.setOnDismissListener(DialogDismissListener(this))

                    val dialog = builder.create()

                    // set actions
                    okBtn.setOnClickListener(DialogClickListener(dialog, 0))

                    dialog.show()
                    // Returning here keeps the success path from reaching the throw below.
                    return
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + dialogView.resources.getResourceName(id))
    }
}
