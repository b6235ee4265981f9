/*
 * Builds the game's screen as a render surface with the splash layout stacked on top of it. It
 * then fades in the buy/try button row and gives each of its four buttons a listener before
 * handing on to the library activity's start-up. c() needs h() to have run first, because the
 * buttons it looks up exist only in the splash layout that h() inflates into the content view.
 */
package se.tordaria.dinoadventure;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import org.anddev.andengine.opengl.view.RenderSurfaceView;

import se.tordaria.dinoadventurelib.DinoAdventureLibActivity;

public class DinoAdventureActivity extends DinoAdventureLibActivity {
		
	@Override
	protected final void h()
	{
	    FrameLayout view = new FrameLayout(this);
	    FrameLayout.LayoutParams viewParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.FILL_PARENT, FrameLayout.LayoutParams.FILL_PARENT);
	                     
	    // The layout is inflated with no parent, so its own root layout params are dropped.
	    // menuParams below decide its size instead: full width, wrapped height, centred.
	    View menuView = this.getLayoutInflater().inflate(R.layout.splash, null);        
	    FrameLayout.LayoutParams menuParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.FILL_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
	    FrameLayout.LayoutParams surfaceParams = new FrameLayout.LayoutParams((ViewGroup.MarginLayoutParams) super.i()); 

	    b_3 = new RenderSurfaceView(this);
	    b_3.a();
	    b_3.a(a);
	    
	    // The splash view is laid over the render surface
	    view.addView(b_3, surfaceParams);
	    view.addView(menuView, menuParams);
	    
	    setContentView(view, viewParams);
	}

	@Override
	public final void c()
	{
		 Animation anim = AnimationUtils.loadAnimation(this, R.anim.fadein);
		 
		 final LinearLayout buttonsLayout = (LinearLayout)this.findViewById(R.id.buy_try_layout);
		 // The row is made visible before its animation starts so that the fade-in can be seen.
		 // The try listener is also handed the row itself.
		 buttonsLayout.setVisibility(View.VISIBLE);
		 buttonsLayout.startAnimation(anim);
		 
		 ImageButton tryButton = (ImageButton)this.findViewById(R.id.btn_try);
		 tryButton.setOnClickListener(new TryButtonListener(this, buttonsLayout));
		 
		 ImageButton buyButton = (ImageButton)this.findViewById(R.id.btn_buy);
		 ImageButton moreGamesButton = (ImageButton)this.findViewById(R.id.btn_more_games);
		 ImageButton promoButton = (ImageButton)this.findViewById(R.id.btn_game_promo);
		 
		 buyButton.setOnClickListener(new BuyButtonListener(this));
		 moreGamesButton.setOnClickListener(new MoreGamesListener(this));
		 promoButton.setOnClickListener(new PromoButtonListener(this));
		 
		 // The library's start-up runs last, after every button has its listener. It does work
		 // only on its first call in the process.
		 super.c();
	}
	
}
