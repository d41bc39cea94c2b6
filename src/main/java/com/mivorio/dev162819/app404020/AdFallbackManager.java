/*
 * Coordinates a set of ad network panels held in static fields, so every instance shares them. The
 * lifecycle methods forward Activity create, resume and stop to each network that has been
 * created, in one fixed order, skipping null fields. showNextFallback, reached through
 * FallbackHandler, advances a shared fallback index and picks the panel for that slot. It binds
 * the panel to this manager and hands it the view found under the parent for the panel's layout
 * id. resetFallbackIndex starts the sequence over.
 */
package com.mivorio.dev162819.app404020;

import android.app.Activity;
import android.view.View;

public final class AdFallbackManager implements FallbackHandler
{
	/**
	 * Compile-time switch: besides gating the test branch in showNextFallback, it sets the lower
	 * bound used for maxFallbackIndex.
	 */
	private static final boolean testMode = false;
	private static final boolean verboseLogging = false;

	private static boolean adsDisabled = false;

    /**
     * Networks start null and are created lazily; within this class only leadBoltNetwork is ever
     * assigned, in the test branch of showNextFallback.
     */
    private static AdNetworkOne primaryNetwork;
    private static AdNetworkTwo secondaryNetwork;
    private static AdNetworkThree tertiaryNetwork;
    private static BlankAdNetworkA blankNetwork;
    private static AdNetworkFour fourthNetwork;
    private static LeadBoltNetwork leadBoltNetwork;
    private static AdNetworkFive fifthNetwork;
    private static BlankAdNetworkC sixthNetwork;
    private static BlankAdNetworkA seventhNetwork;
    private static BlankAdNetworkD eighthNetwork;
    private static NullAdNetwork ninthNetwork;
    private static BlankAdNetworkB blankNetworkB;
    private static NullAdNetworkB tenthNetwork;

    /**
     * Position of the last fallback slot tried. It is static, so all instances share one sequence,
     * and resetFallbackIndex sets it back to 0.
     */
    private static int currentFallbackIndex;

    private static int priorityC = -1;
    private static int priorityD = -1;
    private static int priorityE = -1;
    private static int priorityF = -1;
    private static int priorityG = -1;
    private static int priorityH = 0;
    private static int priorityI = -1;
    private static int priorityJ = -1;
    private static int priorityK = -1;
    private static int priorityL = -1;
    private static int priorityM = -1;
    private static int priorityN = -1;
    private static int priorityO = -1;
    private static int priorityP = -1;
    private static int priorityQ = -1;
    private static int priorityR = -1;
    private static int priorityS = -1;
    private static int priorityT = -1;
    private static int priorityU = -1;
    private static int priorityV = -1;
    private static int priorityW = -1;
    private static int priorityX = -1;
    private static int priorityY = -1;
    private static int priorityZ = -1;

    private static int priorityAa = -1;
    private static int priorityAb = -1;
	
	/**
	 * Highest slot showNextFallback will try. With testMode false this is max(0, 7) = 7, and with
	 * testMode true max(1, 7) is still 7.
	 */
	private static final int maxFallbackIndex = Math.max(testMode ? 1 : 0, 7);

    /**
     * Forwards onActivityCreate to every non-null network in field order. Networks never created
     * are skipped, so calling this before any network exists does nothing.
     */
    static void onActivityCreate(Activity activity)
	{
		if(primaryNetwork != null)
		{
			primaryNetwork.onActivityCreate(activity);
		}
		if(secondaryNetwork != null)
		{
			secondaryNetwork.onActivityCreate(activity);
		}
		if(tertiaryNetwork != null)
		{
			tertiaryNetwork.onActivityCreate(activity);
		}
		if(blankNetwork != null) // BlankAdNetworkA
		{
			blankNetwork.onActivityCreate(activity);
		}
		if(fourthNetwork != null)
		{
			fourthNetwork.onActivityCreate(activity);
		}
		if(leadBoltNetwork != null) // LeadBoltNetwork
		{
			leadBoltNetwork.onActivityCreate(activity);
		}
		if(fifthNetwork != null)
		{
			fifthNetwork.onActivityCreate(activity);
		}
		if(sixthNetwork != null) // BlankAdNetworkC
		{
			sixthNetwork.onActivityCreate(activity);
		}
		if(seventhNetwork != null) // BlankAdNetwork
		{
			seventhNetwork.onActivityCreate(activity);
		}
		if(eighthNetwork != null) // BlankAdNetworkD
		{
			eighthNetwork.onActivityCreate(activity);
		}
		if(ninthNetwork != null) // NullAdNetwork
		{
			ninthNetwork.onActivityCreate(activity);
		}
		if(blankNetworkB != null) // BlankAdNetworkB
		{
			blankNetworkB.onActivityCreate(activity);
		}
		if(tenthNetwork != null) // NullAdNetworkB
		{
			tenthNetwork.onActivityCreate(activity);
		}
	}

    static void touchNetworks()
	{
		if(primaryNetwork != null)
		{
			AdNetworkOne network = primaryNetwork;
		}
		if(secondaryNetwork != null)
		{
			AdNetworkTwo network = secondaryNetwork;
		}
		if(tertiaryNetwork != null)
		{
			AdNetworkThree network = tertiaryNetwork;
		}
		if(blankNetwork != null) // BlankAdNetworkA
		{
			BlankAdNetworkA network = blankNetwork;
		}
		if(fourthNetwork != null)
		{
			AdNetworkFour network = fourthNetwork;
		}
		if(leadBoltNetwork != null) // LeadBoltNetwork
		{
			LeadBoltNetwork network = leadBoltNetwork;
		}
		if(fifthNetwork != null)
		{
			AdNetworkFive network = fifthNetwork;
		}
		if(sixthNetwork != null) // BlankAdNetworkC
		{
			BlankAdNetworkC network = sixthNetwork;
		}
		if(seventhNetwork != null) // BlankAdNetwork
		{
			BlankAdNetworkA network = seventhNetwork;
		}
		if(eighthNetwork != null) // BlankAdNetworkD
		{
			BlankAdNetworkD network = eighthNetwork;
		}
		if(ninthNetwork != null) // NullAdNetwork
		{
			NullAdNetwork network = ninthNetwork;
		}
		if(blankNetworkB != null) // BlankAdNetworkB
		{
			BlankAdNetworkB network = blankNetworkB;
		}
		if(tenthNetwork != null) // NullAdNetworkB
		{
			NullAdNetworkB network = tenthNetwork;
		}
	}

    /**
     * Same fan-out as onActivityCreate, for the stop event and in the same network order.
     */
    static void onActivityStop(Activity activity)
	{
		if(primaryNetwork != null)
		{
			primaryNetwork.onActivityStop(activity);
		}
		if(secondaryNetwork != null)
		{
			secondaryNetwork.onActivityStop(activity);
		}
		if(tertiaryNetwork != null)
		{
			tertiaryNetwork.onActivityStop(activity);
		}
		if(blankNetwork != null) // BlankAdNetworkA
		{
			blankNetwork.onActivityStop(activity);
		}
		if(fourthNetwork != null)
		{
			fourthNetwork.onActivityStop(activity);
		}
		if(leadBoltNetwork != null) // LeadBoltNetwork
		{
			leadBoltNetwork.onActivityStop(activity);
		}
		if(fifthNetwork != null)
		{
			fifthNetwork.onActivityStop(activity);
		}
		if(sixthNetwork != null) // BlankAdNetworkC
		{
			sixthNetwork.onActivityStop(activity);
		}
		if(seventhNetwork != null) // BlankAdNetwork
		{
			seventhNetwork.onActivityStop(activity);
		}
		if(eighthNetwork != null) // BlankAdNetworkD
		{
			eighthNetwork.onActivityStop(activity);
		}
		if(ninthNetwork != null) // NullAdNetwork
		{
			ninthNetwork.onActivityStop(activity);
		}
		if(blankNetworkB != null) // BlankAdNetworkB
		{
			blankNetworkB.onActivityStop(activity);
		}
		if(tenthNetwork != null) // NullAdNetworkB
		{
			tenthNetwork.onActivityStop(activity);
		}
	}

    static void emptyHook()
	{
	}

    /**
     * Same fan-out as onActivityCreate, for the resume event and in the same network order.
     */
    static void onActivityResume(Activity activity)
	{
		if(primaryNetwork != null)
		{
			primaryNetwork.onActivityResume(activity);
		}
		if(secondaryNetwork != null)
		{
			secondaryNetwork.onActivityResume(activity);
		}
		if(tertiaryNetwork != null)
		{
			tertiaryNetwork.onActivityResume(activity);
		}
		if(blankNetwork != null) // BlankAdNetworkA
		{
			blankNetwork.onActivityResume(activity);
		}
		if(fourthNetwork != null)
		{
			fourthNetwork.onActivityResume(activity);
		}
		if(leadBoltNetwork != null) // LeadBoltNetwork
		{
			leadBoltNetwork.onActivityResume(activity);
		}
		if(fifthNetwork != null)
		{
			fifthNetwork.onActivityResume(activity);
		}
		if(sixthNetwork != null) // BlankAdNetworkC
		{
			sixthNetwork.onActivityResume(activity);
		}
		if(seventhNetwork != null) // BlankAdNetwork
		{
			seventhNetwork.onActivityResume(activity);
		}
		if(eighthNetwork != null) // BlankAdNetworkD
		{
			eighthNetwork.onActivityResume(activity);
		}
		if(ninthNetwork != null) // NullAdNetwork
		{
			ninthNetwork.onActivityResume(activity);
		}
		if(blankNetworkB != null) // BlankAdNetworkB
		{
			blankNetworkB.onActivityResume(activity);
		}
		if(tenthNetwork != null) // NullAdNetworkB
		{
			tenthNetwork.onActivityResume(activity);
		}
	}
	
	@Override
	public final void resetFallbackIndex()
	{
        currentFallbackIndex = 0;
	}

	@Override
	public final void showNextFallback(View parent)
	{
		AnimatedPanel nextAd;
		// A null parent does nothing at all and leaves the index unchanged.
		if (parent != null)
		{
            // The index is advanced and stored before the search, so each call moves one slot on
            // even when nothing is found. Example: after a reset the index becomes 1, and i then
            // walks 1, 2, and so on until 8 exceeds maxFallbackIndex; the loop then ends with
            // nextAd null.
            int i = currentFallbackIndex + 1;
			currentFallbackIndex = i;
            while(true)
			{
				if (i > maxFallbackIndex)
				{
					nextAd = null;
					break;
				}
				// This is the only branch that picks a panel. It needs testMode set and i equal to
				// -1, and it creates leadBoltNetwork on first use.
				if (testMode == true && i == -1 /*FOR TESTING*/)
				{
                    if(leadBoltNetwork == null)
					{
						leadBoltNetwork = new LeadBoltNetwork();
					}
					nextAd = leadBoltNetwork;
					break;
				}
				++i;
			}
			if (nextAd != null)
			{
				// Binds the chosen panel to this manager through host and sets its dismissed flag
				// before any view is attached.
				nextAd.host = this;
				nextAd.dismissed = true;
			}
			if (nextAd != null)
			{
                int adLayoutId = nextAd.getLayoutId();
                // The panel gets a view only if one with its layout id exists under parent;
                // otherwise it stays bound but unattached.
                View adLayoutParent = ViewFinder.findView(parent, adLayoutId);
                if (adLayoutParent != null)
				{
					nextAd.onViewInflated(adLayoutParent);
				}
			}
		}
	}
	
}
