package deals2

// Hilt's fragment injector entry points under their lost names, which app.di.FragmentCImpl implements;
// the fragments cast their component to FragmentCImpl itself, so they declare no inject method.
interface BillingProductsHolder
