// Stand-in of MagicIndicator (net.lucode.hackware.magicindicator) for this app, with only the members the app calls.
package net.lucode.hackware.magicindicator.abs;

/** What a MagicIndicator shows: gets the pager's events forwarded. */
public interface IPagerNavigator {

    void onAttachToMagicIndicator();

    void onDetachFromMagicIndicator();

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);

    void notifyDataSetChanged();
}
