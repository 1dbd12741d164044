// Stand-in for Compose's MeasurePolicy under a shrunk name: what lays out a node's children.
package unnamed

interface LayoutPolicy
