/*
 * Abstract base that joins the DelegateHolder and Component contracts and adds no members.
 */
package app.base;

import app.ads.appopen.DelegateHolder;

import app.base.contract.Component;

public abstract class BaseDealSource implements DelegateHolder, Component {}
