/*
 * Declares twelve static extension descriptors through ExtensionFactory, eleven carrying messages
 * and one an INT32, and registerAllExtensions adds them to a caller's ExtensionRegistry. Each call
 * passes the same static objects.
 */
package app.rewards.extensions;

import descriptors.BaseDescriptor;
import descriptors.ClaimDescriptor;
import descriptors.CounterDescriptor;
import descriptors.DescriptorRoot;
import chartoptions.ExtensionContainer;
import descriptors.ItemsDescriptor;
import descriptors.LevelDescriptor;
import descriptors.OwnerDescriptor;
import descriptors.ProgressDescriptor;
import descriptors.ScoreDescriptor;
import descriptors.ServiceDescriptor;

import proto.ExtensionDescriptor;
import proto.ExtensionFactory;
import proto.ExtensionRegistry;
import proto.WireType;

/* Extension descriptors and their registration */
public abstract class RewardExtensions {
    /**
     * The only scalar descriptor uses newExtension with INT32 and Integer.class at number 151 on
     * ExtensionContainer, passing 0 and null where the message descriptors pass instances.
     */
    public static final ExtensionDescriptor rewardCountExtension = ExtensionFactory.newExtension(ExtensionContainer.defaultInstance, 0, null, 151, WireType.INT32, Integer.class);
    /**
     * Seven descriptors from here on use number 150 with DescriptorRoot values, each on a
     * different first-argument descriptor, so the pair of first argument and number stays distinct
     * across all twelve.
     */
    public static final ExtensionDescriptor rewardItemExtension = ExtensionFactory.newMessageExtension(BaseDescriptor.defaultInstance, DescriptorRoot.defaultInstance, 150, WireType.MESSAGE, DescriptorRoot.class);
    public static final ExtensionDescriptor ownerIdExtension = ExtensionFactory.newMessageExtension(OwnerDescriptor.defaultInstance, DescriptorRoot.defaultInstance, 150, WireType.MESSAGE, DescriptorRoot.class);
    public static final ExtensionDescriptor counterExtension = ExtensionFactory.newMessageExtension(CounterDescriptor.defaultInstance, DescriptorRoot.defaultInstance, 150, WireType.MESSAGE, DescriptorRoot.class);
    /**
     * ItemsDescriptor is the first argument of four descriptors, numbered 150, 151
     * (dailyClaimExtension), 152 and 153. A new descriptor on it needs a number outside that set
     * to keep the pairs distinct.
     */
    public static final ExtensionDescriptor progressExtension = ExtensionFactory.newMessageExtension(ItemsDescriptor.defaultInstance, DescriptorRoot.defaultInstance, 150, WireType.MESSAGE, DescriptorRoot.class);
    public static final ExtensionDescriptor progressBonusExtension = ExtensionFactory.newMessageExtension(ItemsDescriptor.defaultInstance, DescriptorRoot.defaultInstance, 152, WireType.MESSAGE, DescriptorRoot.class);
    public static final ExtensionDescriptor progressLimitExtension = ExtensionFactory.newMessageExtension(ItemsDescriptor.defaultInstance, DescriptorRoot.defaultInstance, 153, WireType.MESSAGE, DescriptorRoot.class);
    /**
     * This is the only message descriptor that uses the three-instance newExtension form, with
     * ServiceDescriptor as both instance values and the value class.
     */
    public static final ExtensionDescriptor dailyClaimExtension = ExtensionFactory.newExtension(ItemsDescriptor.defaultInstance, ServiceDescriptor.defaultInstance, ServiceDescriptor.defaultInstance, 151, WireType.MESSAGE, ServiceDescriptor.class);
    public static final ExtensionDescriptor claimStatusExtension = ExtensionFactory.newMessageExtension(ClaimDescriptor.defaultInstance, DescriptorRoot.defaultInstance, 150, WireType.MESSAGE, DescriptorRoot.class);
    public static final ExtensionDescriptor scoreLevelExtension = ExtensionFactory.newMessageExtension(LevelDescriptor.defaultInstance, DescriptorRoot.defaultInstance, 150, WireType.MESSAGE, DescriptorRoot.class);
    public static final ExtensionDescriptor progressStatusExtension = ExtensionFactory.newMessageExtension(ProgressDescriptor.defaultInstance, DescriptorRoot.defaultInstance, 150, WireType.MESSAGE, DescriptorRoot.class);
    public static final ExtensionDescriptor scoreBoardExtension = ExtensionFactory.newMessageExtension(ScoreDescriptor.defaultInstance, DescriptorRoot.defaultInstance, 150, WireType.MESSAGE, DescriptorRoot.class);
    
    /**
     * Adds each of the twelve descriptors once, in declaration order. A descriptor declared above
     * but not added here stays out of the registry.
     */
    public static void registerAllExtensions(ExtensionRegistry registry) {
        registry.add(rewardCountExtension);
        registry.add(rewardItemExtension);
        registry.add(ownerIdExtension);
        registry.add(counterExtension);
        registry.add(progressExtension);
        registry.add(progressBonusExtension);
        registry.add(progressLimitExtension);
        registry.add(dailyClaimExtension);
        registry.add(claimStatusExtension);
        registry.add(scoreLevelExtension);
        registry.add(progressStatusExtension);
        registry.add(scoreBoardExtension);
    }
}
