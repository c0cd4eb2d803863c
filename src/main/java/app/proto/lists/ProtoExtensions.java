/*
 * Builds protobuf lite extension descriptors in one static block, each attaching a field number
 * from 100 to 104 to a container descriptor. Singular extensions get a default value and, for
 * message types, a prototype instance; repeated ones get only the element prototype. The same
 * number on different containers is allowed, since extension numbers need only be unique within
 * one extended type. The class is abstract and holds only these constants.
 */
package app.proto.lists;

import chartoptions.ExtensionContainer;
import descriptor.ItemsDescriptor;
import descriptor.OwnerDescriptor;
import descriptor.ProgressDescriptor;
import descriptor.ScoreDescriptor;
import descriptor.CounterDescriptor;
import descriptor.BaseDescriptor;
import descriptor.DescriptorRoot;

import protolite.ExtensionDescriptor;
import protolite.WireType;
import protolite.ExtensionFactory;

public abstract class ProtoExtensions {
    public static final ExtensionDescriptor ownerActionSell;
    public static final ExtensionDescriptor counterActionSell;
    public static final ExtensionDescriptor counterInt101;
    public static final ExtensionDescriptor itemsAnnotation;
    public static final ExtensionDescriptor itemsInt101;
    public static final ExtensionDescriptor progressRoots;
    public static final ExtensionDescriptor progressFlag;
    public static final ExtensionDescriptor scoreRoots;
    public static final ExtensionDescriptor baseInt101;
    public static final ExtensionDescriptor baseItems;
    public static final ExtensionDescriptor baseInt103;
    public static final ExtensionDescriptor baseInt104;
    public static final ExtensionDescriptor containerInt101;
    public static final ExtensionDescriptor containerItems;

    static {
        OwnerDescriptor ownerDescriptor = OwnerDescriptor.INSTANCE;
        ChartActionSell chartActionSell = ChartActionSell.INSTANCE;
        // The same ChartActionSell instance fills both the default and the message-prototype
        // argument, and counterActionSell below reuses it with the same number 100 on another
        // container.
        ExtensionDescriptor ownerActionSellDescriptor = ExtensionFactory.singularExtension(ownerDescriptor, chartActionSell, chartActionSell, 100, WireType.MESSAGE, ChartActionSell.class);
        ownerActionSell = ownerActionSellDescriptor;
        counterActionSell = ExtensionFactory.singularExtension(CounterDescriptor.INSTANCE, chartActionSell, chartActionSell, 100, WireType.MESSAGE, ChartActionSell.class);
        // Scalar extensions use 0 or Boolean.FALSE as default and null in the prototype slot, as
        // there is no message type behind them.
        counterInt101 = ExtensionFactory.singularExtension(CounterDescriptor.INSTANCE, 0, null, 101, WireType.INT32, Integer.class);
        ItemsDescriptor itemsDescriptor = ItemsDescriptor.INSTANCE;
        ChartAnnotation chartAnnotation = ChartAnnotation.INSTANCE;
        itemsAnnotation = ExtensionFactory.singularExtension(itemsDescriptor, chartAnnotation, chartAnnotation, 100, WireType.MESSAGE, ChartAnnotation.class);
        itemsInt101 = ExtensionFactory.singularExtension(itemsDescriptor, 0, null, 101, WireType.INT32, Integer.class);
        // Repeated extensions take no default, only the element prototype, here
        // DescriptorRoot.INSTANCE for both progress and score.
        progressRoots = ExtensionFactory.repeatedExtension(ProgressDescriptor.INSTANCE, DescriptorRoot.INSTANCE, 100, WireType.MESSAGE, DescriptorRoot.class);
        progressFlag = ExtensionFactory.singularExtension(ProgressDescriptor.INSTANCE, Boolean.FALSE, null, 101, WireType.BOOL, Boolean.class);
        scoreRoots = ExtensionFactory.repeatedExtension(ScoreDescriptor.INSTANCE, DescriptorRoot.INSTANCE, 100, WireType.MESSAGE, DescriptorRoot.class);
        // BaseDescriptor is taken from GLOBAL rather than INSTANCE and receives four extensions,
        // 101 to 104.
        BaseDescriptor baseDescriptor = BaseDescriptor.GLOBAL;
        baseInt101 = ExtensionFactory.singularExtension(baseDescriptor, 0, null, 101, WireType.INT32, Integer.class);
        // baseItems and containerItems both reuse itemsDescriptor as element prototype with
        // ItemsDescriptor as element class.
        baseItems = ExtensionFactory.repeatedExtension(baseDescriptor, itemsDescriptor, 102, WireType.MESSAGE, ItemsDescriptor.class);
        baseInt103 = ExtensionFactory.singularExtension(baseDescriptor, 0, null, 103, WireType.INT32, Integer.class);
        baseInt104 = ExtensionFactory.singularExtension(baseDescriptor, 0, null, 104, WireType.INT32, Integer.class);
        containerInt101 = ExtensionFactory.singularExtension(ExtensionContainer.INSTANCE, 0, null, 101, WireType.INT32, Integer.class);
        containerItems = ExtensionFactory.repeatedExtension(ExtensionContainer.INSTANCE, itemsDescriptor, 102, WireType.MESSAGE, ItemsDescriptor.class);
    }
}
