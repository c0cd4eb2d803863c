/*
 * Combines hit testers into one strategy. It asks each tester in the order given and stops at the
 * first that reports a hit. Attach and detach are forwarded to every tester, and the attached flag
 * records only this object's own calls.
 */
package app.hittest;

import app.services.RenderPass;

import java.util.ArrayList;

public final class CompositeHitTester implements HitTestStrategy {
	public final ArrayList testers;
	public boolean attached;

	/**
	 * The first argument is tried before the second in hitTest.
	 */
	public CompositeHitTester(HitTester byPointHitTester, HitTester byIndexHitTester) {
		this.testers = new ArrayList();
		this.testers.add(byPointHitTester);
		this.testers.add(byIndexHitTester);
	}

	@Override
	public final void attach(RenderPass services) {
		ArrayList hitTesters = this.testers;
		int size = hitTesters.size();
		for (int i = 0; i < size; i++) {
			HitTestStrategy hitTester = (HitTestStrategy) hitTesters.get(i);
			hitTester.attach(services);
		}

		this.attached = true;
	}

	@Override
	public final void detach() {
		ArrayList hitTesters = this.testers;
		int size = hitTesters.size();
		for (int i = 0; i < size; i++) {
			HitTestStrategy hitTester = (HitTestStrategy) hitTesters.get(i);
			hitTester.detach();
		}

		this.attached = false;
	}

	@Override
	public final boolean isAttached() {
		return this.attached;
	}

	@Override
	public final void hitTest(HitTestInfo hitTestInfo) {
		// A query already marked as hit is left untouched, so an earlier hit is never overwritten.
		if (hitTestInfo.hit) {
			return;
		}

		ArrayList hitTesters = this.testers;
		int size = hitTesters.size();
		for (int i = 0; i < size; i++) {
			HitTestStrategy hitTester = (HitTestStrategy) hitTesters.get(i);
			hitTester.hitTest(hitTestInfo);
			// Once a tester sets hit, later testers are skipped. A tester that leaves hit false
			// may still have changed selected.
			if (!hitTestInfo.hit) continue;
			return;
		}
	}
}
