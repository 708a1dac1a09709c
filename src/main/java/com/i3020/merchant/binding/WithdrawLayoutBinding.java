/*
 * Binds a layout by looking up a fixed list of child views by id and keeping most of them in
 * public final fields, so callers use them directly. bind runs its findViewById calls in one set
 * order and stops at the first that returns null, so the error message always names that first
 * absent view. No partly built binding is ever returned. The private constructor only copies
 * references and is reached only through bind, which also casts the root to LinearLayout. Some
 * views are looked up and required without being exposed as fields, so the layout must still
 * contain them.
 */
package com.i3020.merchant.binding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.R;

/**
 * View binding for a layout with a LinearLayout root; {@link #bind(View)} throws
 * if any required child view is missing.
 */
public final class WithdrawLayoutBinding {

    /**
     * Kept private and exposed only through getRootView, which returns the same LinearLayout that
     * was passed to bind.
     */
    private final LinearLayout rootView;

    /**
     * Public final so callers use the views directly; each one is non-null, because bind throws
     * before construction if any lookup fails.
     */
    public final ImageView iconImage;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView amountText;
    public final ScrollView scrollContainer;

    /**
     * fifthLayout is the only ConstraintLayout among these containers. If a view's class in the
     * layout changes, the matching local in bind must change too, or the typed assignment from
     * findViewById throws ClassCastException.
     */
    public final LinearLayout firstLayout;
    public final LinearLayout secondLayout;
    public final LinearLayout thirdLayout;
    public final LinearLayout fourthLayout;
    public final ConstraintLayout fifthLayout;
    public final LinearLayout sixthLayout;
    public final LinearLayout seventhLayout;
    public final LinearLayout eighthLayout;

    /**
     * ConstraintLayout Group views, which apply visibility and similar changes to all the views
     * they reference in one call.
     */
    public final Group firstGroup;
    public final Group secondGroup;
    public final Group thirdGroup;

    /**
     * Five RecyclerViews; each shows nothing until the caller gives it an adapter and a layout
     * manager.
     */
    public final RecyclerView firstList;
    public final RecyclerView secondList;
    public final RecyclerView thirdList;
    public final RecyclerView fourthList;
    public final RecyclerView fifthList;

    /**
     * Twenty text fields in lookup order: four named ones, then extraTextA through extraTextP.
     */
    public final TextView primaryText;
    public final TextView secondaryText;
    public final TextView tertiaryText;
    public final TextView quaternaryText;
    public final TextView extraTextA;
    public final TextView extraTextB;
    public final TextView extraTextC;
    public final TextView extraTextD;
    public final TextView extraTextE;
    public final TextView extraTextF;
    public final TextView extraTextG;
    public final TextView extraTextH;
    public final TextView extraTextI;
    public final TextView extraTextJ;
    public final TextView extraTextK;
    public final TextView extraTextL;
    public final TextView extraTextM;
    public final TextView extraTextN;
    public final TextView extraTextO;
    public final TextView extraTextP;

    /**
     * Parameters are positional, and many neighbours share the TextView type. Their order must
     * therefore match bind's argument list exactly, since a swapped pair would still compile but
     * put the wrong view into a field.
     */
    private WithdrawLayoutBinding(
            @NonNull LinearLayout rootView,
            @NonNull ImageView iconImage,
            @NonNull TextView titleText,
            @NonNull TextView subtitleText,
            @NonNull TextView amountText,
            @NonNull ScrollView scrollContainer,
            @NonNull LinearLayout firstLayout,
            @NonNull LinearLayout secondLayout,
            @NonNull ConstraintLayout constraintLayout,
            @NonNull LinearLayout thirdLayout,
            @NonNull LinearLayout fourthLayout,
            @NonNull ConstraintLayout fifthLayout,
            @NonNull LinearLayout sixthLayout,
            @NonNull LinearLayout seventhLayout,
            @NonNull LinearLayout eighthLayout,
            @NonNull View rvFirst,
            @NonNull View rvSecond,
            @NonNull Group firstGroup,
            @NonNull Group secondGroup,
            @NonNull Group thirdGroup,
            @NonNull RecyclerView firstList,
            @NonNull RecyclerView secondList,
            @NonNull RecyclerView thirdList,
            @NonNull RecyclerView fourthList,
            @NonNull RecyclerView fifthList,
            @NonNull HorizontalScrollView scrollTwo,
            @NonNull TextView primaryText,
            @NonNull TextView secondaryText,
            @NonNull TextView tertiaryText,
            @NonNull TextView quaternaryText,
            @NonNull TextView extraTextA,
            @NonNull TextView extraTextB,
            @NonNull TextView extraTextC,
            @NonNull TextView extraTextD,
            @NonNull TextView extraTextE,
            @NonNull TextView extraTextF,
            @NonNull TextView extraTextG,
            @NonNull TextView extraTextH,
            @NonNull TextView extraTextI,
            @NonNull TextView extraTextJ,
            @NonNull TextView rvFirstItemDepositNameText,
            @NonNull TextView extraTextK,
            @NonNull TextView rvSecondItemDepositNameText,
            @NonNull TextView extraTextL,
            @NonNull TextView rvSixthItemDepositNameText,
            @NonNull TextView extraTextM,
            @NonNull TextView rvEightItemDepositNameText,
            @NonNull TextView extraTextN,
            @NonNull TextView rvTenthItemDepositNameText,
            @NonNull TextView extraTextO,
            @NonNull TextView rvTwelfthItemDepositNameText,
            @NonNull TextView extraTextP,
            @NonNull TextView rvFourteenthItemDepositNameText) {
        // Only assigns references and touches no view, so building a binding has no visible effect
        // on the layout.
        this.rootView = rootView;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.amountText = amountText;
        this.scrollContainer = scrollContainer;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.thirdLayout = thirdLayout;
        this.fourthLayout = fourthLayout;
        this.fifthLayout = fifthLayout;
        this.sixthLayout = sixthLayout;
        this.seventhLayout = seventhLayout;
        this.eighthLayout = eighthLayout;
        this.firstGroup = firstGroup;
        this.secondGroup = secondGroup;
        this.thirdGroup = thirdGroup;
        this.firstList = firstList;
        this.secondList = secondList;
        this.thirdList = thirdList;
        this.fourthList = fourthList;
        this.fifthList = fifthList;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.tertiaryText = tertiaryText;
        this.quaternaryText = quaternaryText;
        this.extraTextA = extraTextA;
        this.extraTextB = extraTextB;
        this.extraTextC = extraTextC;
        this.extraTextD = extraTextD;
        this.extraTextE = extraTextE;
        this.extraTextF = extraTextF;
        this.extraTextG = extraTextG;
        this.extraTextH = extraTextH;
        this.extraTextI = extraTextI;
        this.extraTextJ = extraTextJ;
        this.extraTextK = extraTextK;
        this.extraTextL = extraTextL;
        this.extraTextM = extraTextM;
        this.extraTextN = extraTextN;
        this.extraTextO = extraTextO;
        this.extraTextP = extraTextP;
    }

    /**
     * Returns the root already typed as LinearLayout, so callers need no further cast.
     */
    @NonNull
    public LinearLayout getRootView() {
        return rootView;
    }

    /**
     * Each step sets id, looks the view up under rootView and throws at once if it is absent.
     * Later views are never checked after a failure, so the exception names the first missing view
     * in this order.
     */
    @NonNull
    public static WithdrawLayoutBinding bind(@NonNull View rootView) {
        // A single reused variable lets every failure branch pass the id that was just looked up
        // to missing.
        int id;
        // Ids are written as numeric literals, not R fields, so they must equal the ids that the
        // inflated layout's views actually carry; the null test is the only check.
        id = 2131230845;
        final ImageView iconImage = rootView.findViewById(id);
        if (iconImage == null) throw missing(rootView, id);

        id = 2131230846;
        final TextView titleText = rootView.findViewById(id);
        if (titleText == null) throw missing(rootView, id);

        id = 2131230852;
        final TextView subtitleText = rootView.findViewById(id);
        if (subtitleText == null) throw missing(rootView, id);

        id = 2131230869;
        final TextView amountText = rootView.findViewById(id);
        if (amountText == null) throw missing(rootView, id);

        // This id comes from the Material library's R class, and the view with it must be a
        // ScrollView, or the assignment throws ClassCastException.
        id = R.id.container;
        final ScrollView scrollContainer = rootView.findViewById(id);
        if (scrollContainer == null) throw missing(rootView, id);

        id = 2131230933;
        final LinearLayout firstLayout = rootView.findViewById(id);
        if (firstLayout == null) throw missing(rootView, id);

        id = 2131230934;
        final LinearLayout secondLayout = rootView.findViewById(id);
        if (secondLayout == null) throw missing(rootView, id);

        // Checked for presence like every other view; bind fails if the layout lacks it, even
        // though no public field exposes it.
        id = 2131230935;
        final ConstraintLayout constraintLayout = rootView.findViewById(id);
        if (constraintLayout == null) throw missing(rootView, id);

        id = 2131230936;
        final LinearLayout thirdLayout = rootView.findViewById(id);
        if (thirdLayout == null) throw missing(rootView, id);

        id = 2131230937;
        final LinearLayout fourthLayout = rootView.findViewById(id);
        if (fourthLayout == null) throw missing(rootView, id);

        // Looked up as a ConstraintLayout, unlike the LinearLayouts around it, so the view at this
        // id must be of that class.
        id = 2131230939;
        final ConstraintLayout fifthLayout = rootView.findViewById(id);
        if (fifthLayout == null) throw missing(rootView, id);

        id = 2131230942;
        final LinearLayout sixthLayout = rootView.findViewById(id);
        if (sixthLayout == null) throw missing(rootView, id);

        id = 2131230945;
        final LinearLayout seventhLayout = rootView.findViewById(id);
        if (seventhLayout == null) throw missing(rootView, id);

        id = 2131230948;
        final LinearLayout eighthLayout = rootView.findViewById(id);
        if (eighthLayout == null) throw missing(rootView, id);

        // Typed as plain View, so any view class with this id passes the lookup; only its presence
        // matters.
        id = 2131230988;
        final View rvFirst = rootView.findViewById(id);
        if (rvFirst == null) throw missing(rootView, id);

        id = 2131230990;
        final View rvSecond = rootView.findViewById(id);
        if (rvSecond == null) throw missing(rootView, id);

        // Only the Group itself is checked, so a Group whose referenced ids are absent from the
        // layout still binds.
        id = 2131231090;
        final Group firstGroup = rootView.findViewById(id);
        if (firstGroup == null) throw missing(rootView, id);

        id = 2131231091;
        final Group secondGroup = rootView.findViewById(id);
        if (secondGroup == null) throw missing(rootView, id);

        id = 2131231093;
        final Group thirdGroup = rootView.findViewById(id);
        if (thirdGroup == null) throw missing(rootView, id);

        // The locals carry an rv prefix while the fields drop it; the constructor maps them by
        // position to firstList through fifthList.
        id = 2131231485;
        final RecyclerView rvFirstList = rootView.findViewById(id);
        if (rvFirstList == null) throw missing(rootView, id);

        id = 2131231487;
        final RecyclerView rvSecondList = rootView.findViewById(id);
        if (rvSecondList == null) throw missing(rootView, id);

        id = 2131231488;
        final RecyclerView rvThirdList = rootView.findViewById(id);
        if (rvThirdList == null) throw missing(rootView, id);

        id = 2131231490;
        final RecyclerView rvFourthList = rootView.findViewById(id);
        if (rvFourthList == null) throw missing(rootView, id);

        id = 2131231492;
        final RecyclerView rvFifthList = rootView.findViewById(id);
        if (rvFifthList == null) throw missing(rootView, id);

        // Must be a HorizontalScrollView. Like constraintLayout, it has to exist for bind to
        // succeed, though no field exposes it.
        id = 2131231675;
        final HorizontalScrollView scrollTwo = rootView.findViewById(id);
        if (scrollTwo == null) throw missing(rootView, id);

        // From here to the end, every lookup is a TextView, starting with the first of the twenty
        // kept in fields.
        id = 2131231676;
        final TextView primaryText = rootView.findViewById(id);
        if (primaryText == null) throw missing(rootView, id);

        id = 2131231683;
        final TextView secondaryText = rootView.findViewById(id);
        if (secondaryText == null) throw missing(rootView, id);

        id = 2131231684;
        final TextView tertiaryText = rootView.findViewById(id);
        if (tertiaryText == null) throw missing(rootView, id);

        id = 2131231685;
        final TextView quaternaryText = rootView.findViewById(id);
        if (quaternaryText == null) throw missing(rootView, id);

        id = 2131231690;
        final TextView extraTextA = rootView.findViewById(id);
        if (extraTextA == null) throw missing(rootView, id);

        id = 2131231708;
        final TextView extraTextB = rootView.findViewById(id);
        if (extraTextB == null) throw missing(rootView, id);

        id = 2131231711;
        final TextView extraTextC = rootView.findViewById(id);
        if (extraTextC == null) throw missing(rootView, id);

        id = 2131231713;
        final TextView extraTextD = rootView.findViewById(id);
        if (extraTextD == null) throw missing(rootView, id);

        id = 2131231714;
        final TextView extraTextE = rootView.findViewById(id);
        if (extraTextE == null) throw missing(rootView, id);

        id = 2131231716;
        final TextView extraTextF = rootView.findViewById(id);
        if (extraTextF == null) throw missing(rootView, id);

        id = 2131231717;
        final TextView extraTextG = rootView.findViewById(id);
        if (extraTextG == null) throw missing(rootView, id);

        id = 2131231718;
        final TextView extraTextH = rootView.findViewById(id);
        if (extraTextH == null) throw missing(rootView, id);

        id = 2131231723;
        final TextView extraTextI = rootView.findViewById(id);
        if (extraTextI == null) throw missing(rootView, id);

        id = 2131231830;
        final TextView extraTextJ = rootView.findViewById(id);
        if (extraTextJ == null) throw missing(rootView, id);

        // From here on, extra texts alternate with deposit-name texts in lookup order; both kinds
        // are required, but only the extra texts end up in fields.
        id = 2131231831;
        final TextView rvFirstItemDepositNameText = rootView.findViewById(id);
        if (rvFirstItemDepositNameText == null) throw missing(rootView, id);

        id = 2131231832;
        final TextView extraTextK = rootView.findViewById(id);
        if (extraTextK == null) throw missing(rootView, id);

        id = 2131231833;
        final TextView rvSecondItemDepositNameText = rootView.findViewById(id);
        if (rvSecondItemDepositNameText == null) throw missing(rootView, id);

        id = 2131231958;
        final TextView extraTextL = rootView.findViewById(id);
        if (extraTextL == null) throw missing(rootView, id);

        id = 2131231959;
        final TextView rvSixthItemDepositNameText = rootView.findViewById(id);
        if (rvSixthItemDepositNameText == null) throw missing(rootView, id);

        id = 2131231960;
        final TextView extraTextM = rootView.findViewById(id);
        if (extraTextM == null) throw missing(rootView, id);

        id = 2131231961;
        final TextView rvEightItemDepositNameText = rootView.findViewById(id);
        if (rvEightItemDepositNameText == null) throw missing(rootView, id);

        id = 2131231962;
        final TextView extraTextN = rootView.findViewById(id);
        if (extraTextN == null) throw missing(rootView, id);

        id = 2131231963;
        final TextView rvTenthItemDepositNameText = rootView.findViewById(id);
        if (rvTenthItemDepositNameText == null) throw missing(rootView, id);

        id = 2131231982;
        final TextView extraTextO = rootView.findViewById(id);
        if (extraTextO == null) throw missing(rootView, id);

        id = 2131231983;
        final TextView rvTwelfthItemDepositNameText = rootView.findViewById(id);
        if (rvTwelfthItemDepositNameText == null) throw missing(rootView, id);

        id = 2131231984;
        final TextView extraTextP = rootView.findViewById(id);
        if (extraTextP == null) throw missing(rootView, id);

        id = 2131231985;
        final TextView rvFourteenthItemDepositNameText = rootView.findViewById(id);
        if (rvFourteenthItemDepositNameText == null) throw missing(rootView, id);

        // Arguments are matched to the constructor by position only, so this list has to keep the
        // constructor's parameter order.
        return new WithdrawLayoutBinding(
                (LinearLayout) rootView,
                iconImage,
                titleText,
                subtitleText,
                amountText,
                scrollContainer,
                firstLayout,
                secondLayout,
                constraintLayout,
                thirdLayout,
                fourthLayout,
                fifthLayout,
                sixthLayout,
                seventhLayout,
                eighthLayout,
                rvFirst,
                rvSecond,
                firstGroup,
                secondGroup,
                thirdGroup,
                rvFirstList,
                rvSecondList,
                rvThirdList,
                rvFourthList,
                rvFifthList,
                scrollTwo,
                primaryText,
                secondaryText,
                tertiaryText,
                quaternaryText,
                extraTextA,
                extraTextB,
                extraTextC,
                extraTextD,
                extraTextE,
                extraTextF,
                extraTextG,
                extraTextH,
                extraTextI,
                extraTextJ,
                rvFirstItemDepositNameText,
                extraTextK,
                rvSecondItemDepositNameText,
                extraTextL,
                rvSixthItemDepositNameText,
                extraTextM,
                rvEightItemDepositNameText,
                extraTextN,
                rvTenthItemDepositNameText,
                extraTextO,
                rvTwelfthItemDepositNameText,
                extraTextP,
                rvFourteenthItemDepositNameText);
    }

    /**
     * Builds the exception rather than throwing it, so each call site can write throw missing(...)
     * and the compiler sees that branch end.
     */
    @NonNull
    private static NullPointerException missing(@NonNull View rootView, int id) {
        // getResourceName throws Resources.NotFoundException for an id the resources do not know,
        // and in that case that exception leaves bind instead of this NullPointerException.
        final String resourceName = rootView.getResources().getResourceName(id);
        return new NullPointerException("Missing required view with ID: " + resourceName);
    }
}
